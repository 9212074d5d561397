/*
 * Stand-in for the com.orhanobut.logger fork whose Settings/initialize/object API is not served:
 * the logger's settings.
 */
package com.orhanobut.logger;

public class Settings {
    boolean showMethodLink = true;
    boolean showThreadInfo;
    int logPriority = android.util.Log.VERBOSE;
    int methodOffset;

    public Settings isShowMethodLink(boolean showMethodLink) {
        this.showMethodLink = showMethodLink;
        return this;
    }

    public Settings isShowThreadInfo(boolean showThreadInfo) {
        this.showThreadInfo = showThreadInfo;
        return this;
    }

    public Settings setLogPriority(int logPriority) {
        this.logPriority = logPriority;
        return this;
    }

    public Settings setMethodOffset(int methodOffset) {
        this.methodOffset = methodOffset;
        return this;
    }
}
