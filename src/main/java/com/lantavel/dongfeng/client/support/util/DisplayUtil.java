/*
 * Converts scale-independent pixels to device pixels using the display metrics; the float result
 * is truncated toward zero.
 */
package com.lantavel.dongfeng.client.support.util;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtil {

    public static int sp2px(Context context, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
