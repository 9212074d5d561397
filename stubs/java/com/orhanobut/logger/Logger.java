/*
 * Stand-in for the com.orhanobut.logger fork whose Settings/initialize/object API is not served:
 * writes through android.util.Log at the priority the settings allow.
 */
package com.orhanobut.logger;

import android.util.Log;

import com.google.gson.Gson;

public final class Logger {
    private static final String TAG = "Logger";
    private static Settings settings = new Settings();

    private Logger() {
    }

    public static void initialize(Settings newSettings) {
        settings = newSettings;
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, message, args);
    }

    public static void object(Object object) {
        log(Log.DEBUG, object == null ? "null" : new Gson().toJson(object));
    }

    private static void log(int priority, String message, Object... args) {
        if (priority < settings.logPriority) {
            return;
        }
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        if (settings.showThreadInfo) {
            text = "[" + Thread.currentThread().getName() + "] " + text;
        }
        if (settings.showMethodLink) {
            StackTraceElement[] trace = new Throwable().getStackTrace();
            int index = Math.min(2 + settings.methodOffset, trace.length - 1);
            text = text + " (" + trace[index].getFileName() + ":" + trace[index].getLineNumber() + ")";
        }
        Log.println(priority, TAG, text);
    }
}
