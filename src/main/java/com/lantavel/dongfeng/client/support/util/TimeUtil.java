/*
 * Formats Unix timestamps as text using a caller-supplied SimpleDateFormat pattern, with the
 * default locale and time zone.
 */
package com.lantavel.dongfeng.client.support.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    // 将时间戳按格式转为字符串，10 位秒级时间戳先补成毫秒
    public static String parseDate(long timestamp, String pattern) {
        long tm;
        // Example: 1500000000 has ten digits, so it is read as seconds and becomes 1500000000000;
        // every other length is treated as milliseconds.
        if (String.valueOf(timestamp).length() == 10) {
            tm = Long.parseLong(timestamp + "000");
        } else {
            tm = timestamp;
        }
        return new SimpleDateFormat(pattern).format(new Date(tm));
    }

}
