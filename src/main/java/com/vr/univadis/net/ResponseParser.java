/*
 * Parses OkHttp responses for RxHttp as the raw body string, and treats anything other than HTTP
 * 200 as a failure that shows a toast. On success it also takes the ss1 and ss2 session cookies
 * from the Set-Cookie headers and stores them on the MyApp instance. Those stored values become
 * the shared state that other code reads. Every non-200 path returns null, so callers must handle
 * a null result.
 */
package com.vr.univadis.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.vr.univadis.app.MyApp;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import okhttp3.internal.http.RealResponseBody;

import okio.BufferedSource;
import okio.Okio;

import rxhttp.wrapper.parse.TypeParser;

public class ResponseParser<T> extends TypeParser<T> {
    /**
     * Lets subclasses be built without a Type, leaving type resolution to TypeParser.
     */
    protected ResponseParser() {
    }

    public ResponseParser(Type type) {
        super(type);
    }


    /**
     * 200时保存ss1/ss2 Cookie并返回响应体；403或其他状态码时弹出提示并返回null
     *
     * @param response 返回Response
     * @throws IOException 读取响应体失败
     */
    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        String bodyString = null;
        if (response.body() != null) {
            // The body can be read only once, so it is read into a string before the status code
            // is checked.
            bodyString = response.body().string();
        }
        if (response.code() == 403) {
            // A 403 body is expected to be a JSON object with a "msg" field; its text is shown as
            // the toast.
            JsonObject object = new Gson().fromJson(bodyString, JsonObject.class);
            Toaster.show(object.get("msg").getAsString());
            return null;
        } else if (response.code() == 200) {
            List<String> cookies = response.headers("Set-Cookie");
            for (String str : cookies) {
                // The ss1 check runs first, so a header that contains both names is stored as ss1.
                if (str.contains("ss1")) {
                    List<String> ss1 = Arrays.asList(str.split(";"));
                    // Keeps only the text before the first ';', so "ss1=abc; Path=/" stores
                    // "ss1=abc".
                    MyApp.instance.setSs1(ss1.get(0));
                } else if (str.contains("ss2")) {
                    List<String> ss2 = Arrays.asList(str.split(";"));
                    MyApp.instance.setSs2(ss2.get(0));
                }
            }
            // The cast is unchecked, so it only works when T is String. Any other T fails later,
            // where the caller uses the value.
            return (T) bodyString;

        } else {
            // The code, message and body are joined without separators, so a 500 shows
            // "500Internal Server Error" followed by the body.
            Toaster.show(response.code() + response.message() + bodyString);
            return null;
        }
    }

    private String getBodyString(okhttp3.Response response) throws IOException {
        RealResponseBody body = (RealResponseBody) response.body();
        if (body != null) {
            try {
                BufferedSource source = Okio.buffer(body.source());
                String bodyString = source.readUtf8();
                source.close();
                return bodyString;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            return "";
        }
    }
}
