package com.lantavel.dongfeng.client.support.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    // 将时间戳按格式转为字符串，10 位秒级时间戳先补成毫秒
    public static String parseDate(long timeStr, String formart) {
        long tm;
        // Exactly 10 digits is read as seconds, so 1500000000 becomes 1500000000000 ms. Any other
        // length is used as milliseconds.
        if (String.valueOf(timeStr).length() == 10) {
            String tempdata = String.valueOf(timeStr);
            tempdata += "000";
            tm = Long.parseLong(tempdata);
        } else {
            tm = timeStr;
        }
        SimpleDateFormat format = new SimpleDateFormat(formart);
        Date date = new Date(tm);
        String times = format.format(date);
        return times;
    }

}
