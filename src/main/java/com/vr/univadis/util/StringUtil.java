/*
 * Formats Unix-second timestamps as dates or as short relative phrases in Chinese, and supplies a
 * default avatar URL. config_TimeString uses config_Time for ages under five days and convertTime
 * for older ones.
 */
package com.vr.univadis.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class StringUtil {

    public static String convertTime(long unixSecond){
        return convertTime(unixSecond,"yyyy-MM-dd");
    }

    public static String convertTime(long unixSecond, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Seconds are multiplied by 1000 for Date's milliseconds; the formatter uses the default
        // time zone and locale.
        String result = sdf.format(new Date(unixSecond * 1000));
        return result;
    }

    public static String config_avatar(String headImgUrl){
        String avatar="";
        if (headImgUrl==null||headImgUrl.equals("")){
            Random random = new Random();
            // A null or empty URL is replaced by one of 100 numbered default avatars picked at
            // random, so repeated calls can differ.
            avatar="http://repo.example//avatar/dft/"+(1+random.nextInt(100))+".png";
        }else{
            avatar=headImgUrl;
        }
        return avatar;
    }

    public static String config_TimeString(long createdAt) {
        long nowTime = System.currentTimeMillis();
        String timeAt = "";
        // Example: a time 7200 seconds ago gives delta 7200, which is under 432000 (five days), so
        // config_Time returns "2小时前".
        long delta = nowTime/1000 - createdAt;
        if (delta < 60 * 60 * 24 * 5 ) {
            timeAt = config_Time(delta);
        } else {
            timeAt = convertTime(createdAt, "yyyy-MM-dd");
        }
        return timeAt;
    }

    public static String config_Time(long time) {
        String timeAt =  "";
        // Zero, and ages of 30 days or more, give the empty string; integer division truncates, so
        // 119 seconds reads "1分钟前".
        if (time == 0) {
            timeAt =  "";
        } else if (time < 60) {
            timeAt = time + "秒前";
        } else if (time < 60 * 60 && time >= 60) {
            timeAt = time/60 + "分钟前";
        } else if (time < 24 * 60 * 60 && time >= 60 * 60) {
            timeAt = time/3600 + "小时前";
        } else if (time< 60 * 60 * 24 * 30 && time >= 60 * 60 * 24) {
            timeAt = time/(60 * 60 * 24) + "天前";
        }
        return timeAt;
    }
}
