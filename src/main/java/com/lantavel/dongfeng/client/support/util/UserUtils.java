/*
 * Maps coded profile fields to Chinese display labels. Each method checks for null or empty input
 * first and then switches on the code string. Unknown codes fall to the same default label as
 * empty input, so the result is never null or empty.
 */
package com.lantavel.dongfeng.client.support.util;

import android.text.TextUtils;

public class UserUtils {
    /**
     * Codes "1" to "6" run from 小学 (primary school) up to 研究生及以上 (postgraduate or above); null,
     * empty, "0" and any other code give 无 (none).
     */
    public static String getEducationName(String education) {
        String educationName = "";
        // This check must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(education)) educationName = "无";
        else {
            switch (education) {
                case "1":
                    educationName = "小学";
                    break;
                case "2":
                    educationName = "初中";
                    break;
                case "3":
                    educationName = "中专高职职校";
                    break;
                case "4":
                    educationName = "大专";
                    break;
                case "5":
                    educationName = "本科";
                    break;
                case "6":
                    educationName = "研究生及以上";
                    break;
                case "0":
                    educationName = "无";
                    break;
                default:
                    educationName = "无";
                    break;
            }
        }
        return educationName;
    }

    /**
     * The argument is a job status code: "0" employed, "1" left the job, "2" new graduate. Null,
     * empty, "3" and any other code give 目前暂无打算.
     */
    public static String getIncumbencyName(String incumbency) {
        String incumbencyName = "";
        if (TextUtils.isEmpty(incumbency)) incumbencyName = "目前暂无打算";
        else {
            // A String switch compares with equals, so " 0" with a leading space goes to default
            // and returns 目前暂无打算.
            switch (incumbency) {
                case "0":
                    incumbencyName = "在职";
                    break;
                case "1":
                    incumbencyName = "离职";
                    break;

                case "2":
                    incumbencyName = "应届毕业生";
                    break;
                case "3":
                    incumbencyName = "目前暂无打算";
                    break;
                default:
                    incumbencyName = "目前暂无打算";
                    break;
            }
        }
        return incumbencyName;
    }

}
