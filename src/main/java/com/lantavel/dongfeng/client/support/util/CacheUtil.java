/*
 * Builds OkHttp's disk response cache in a HttpResponseCache folder under the app cache directory,
 * capped at 10 * 1024 * 1024 = 10,485,760 bytes.
 */
package com.lantavel.dongfeng.client.support.util;

import com.lantavel.dongfeng.client.app.App;

import java.io.File;

import okhttp3.Cache;

public class CacheUtil {

    private static final int HTTP_RESPONSE_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024;

    private static File getCacheDir() {
        File file = StorageUtil.getCacheDir(App.getContext());
        File cacheDir = new File(file, "HttpResponseCache");
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        return cacheDir;
    }

    /**
     * Each call returns a new Cache over the same directory.
     */
    public static Cache getCache() {
        return new Cache(getCacheDir(), HTTP_RESPONSE_DISK_CACHE_MAX_SIZE);
    }
}
