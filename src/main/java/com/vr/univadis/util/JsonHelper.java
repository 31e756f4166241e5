/*
 * Reads text files bundled with the app, from assets by file name or from res/raw by resource id,
 * into one String. Both readers use InputStreamReader's default charset.
 */
package com.vr.univadis.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonHelper {

    /**
     * 读取assets本地文件
     * @param context 上下文
     * @param strName 文件名
     * @return
     */
    public static String readAssetsFile(Context context, String strName){
        String strResult = "";
        try {
            StringBuilder strBuilder = new StringBuilder("");
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(strName)); //取得assets目录下的文件
            BufferedReader bufReader = new BufferedReader(inputReader);  //字符流

            String line="";
            // Lines are joined with no separator, so line breaks disappear. Any IOException,
            // including a missing asset, leaves the result as the empty string.
            while((line = bufReader.readLine()) != null){
                strBuilder.append(line);
            }
            strResult = strBuilder.toString();

            bufReader.close();
            inputReader.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return strResult;
    }

    /**
     * 读取res/raw/下的文件内容
     * @param context 上下文
     * @param resId 资源Id
     * @return 返回数据内容
     */
    public static String readRawFile(Context context,int resId) {
        StringBuilder result = new StringBuilder();
        InputStream file = context.getResources().openRawResource(resId);
        // try-with-resources closes the reader, and the raw stream with it, on every path.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(file))) {
            String line = in.readLine();
            while (line != null) {
                // Each line gets a trailing newline, so the last line gains one even if the file
                // had none.
                result.append(line).append("\n");
                line = in.readLine();
            }
        } catch (Exception e) {
            // Failures are rethrown unchecked with their cause, whereas readAssetsFile returns
            // empty text.
            throw new RuntimeException(e);
        }

        return result.toString();
    }

}
