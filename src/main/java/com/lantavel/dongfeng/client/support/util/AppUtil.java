/*
 * Small Android helpers that read this app's own PackageInfo and start an activity by class.
 */
package com.lantavel.dongfeng.client.support.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtil {
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup of the app's own package name is not expected to fail, so the checked
            // exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static void jumpActivity(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }
}
