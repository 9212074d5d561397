/*
 * Converts dp to pixels and reads the screen width in pixels.
 */
package com.lantavel.dongfeng.client.support.util;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtils {
    public static int dip2px(float dpValue) {
        // Adding 0.5 rounds the result: 11 dp at density 1.5 is 16.5, plus 0.5 gives 17.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
