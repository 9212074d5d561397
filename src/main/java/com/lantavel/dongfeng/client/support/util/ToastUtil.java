/*
 * Singleton that shows short messages by reusing a single Toast, so each new message replaces the
 * text of the toast already on screen. init must run before any other call, because it stores the
 * context and creates that Toast. show posts the text update to the main thread, so callers on any
 * thread can use it. netError chooses its message from the connectivity state.
 */
package com.lantavel.dongfeng.client.support.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.App;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public enum ToastUtil {
    INSTANCE;
    private Context context;
    private Toast toast;

    @SuppressLint("ShowToast")
    public void init(Context context) {
        this.context = context;
        this.toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    private void show(final CharSequence content, final int duration) {
        // Empty text is dropped, and a null content throws here.
        if (content.length() != 0) {
            AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                @Override
                public void call() {
                    toast.setText(content);
                    toast.setDuration(duration);
                    toast.show();
                }
            });
        }
    }


    private void show(CharSequence content) {
        show(content, Toast.LENGTH_SHORT);
    }

    public void toast(String content) {
        show(content);
    }

    public void toast(int resId) {
        show(context.getString(resId));
    }

    public void toastLong(String content) {
        show(content, Toast.LENGTH_LONG);
    }

    /**
     * Offline gives net_error; otherwise the server is blamed with server_cannt_link.
     */
    public void netError() {
        if (!NetUtil.INSTANCE.isConnected())
            show(App.getContext().getResources().getString(R.string.net_error));
        else
            show(App.getContext().getResources().getString(R.string.server_cannt_link));
    }
}
