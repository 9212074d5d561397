/*
 * Answers whether the device has a connected active network, using an enum singleton.
 */
package com.lantavel.dongfeng.client.support.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lantavel.dongfeng.client.app.App;

public enum NetUtil {
    INSTANCE;

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
