/*
 * Validates two input formats with precompiled regular expressions, and treats null as invalid
 * rather than throwing.
 */
package com.lantavel.dongfeng.client.support.util;

import java.util.regex.Pattern;

public class RegularUtil {
    /**
     * Eleven digits in total: a leading 1, then a digit from 3 to 9, then nine more digits. For
     * example, "13800000000" matches and "12345" does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Only ASCII letters and digits, 6 to 16 of them, so "pass1234" passes, while "a b" fails
     * because of its space.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    /**
     * 11位手机号
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 6-16位字母或数字
     */
    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
