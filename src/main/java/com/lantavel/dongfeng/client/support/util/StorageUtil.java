/*
 * Picks the app's cache directory, preferring external storage.
 */
package com.lantavel.dongfeng.client.support.util;

import android.content.Context;

import java.io.File;

public class StorageUtil {
    /**
     * 优先使用外部缓存目录
     */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is the fallback.
        return dir != null ? dir : context.getCacheDir();
    }
}
