/*
 * Builds a modal loading dialog with a message and an optional cancel callback that forwards a
 * user cancel to a progress listener.
 */
package com.lantavel.dongfeng.client.support.widget.loading;

import android.app.ProgressDialog;
import android.content.Context;

import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.progress.ProgressCancelListener;

/**
 * 加载对话框
 */
public class LoadingProgressDialog extends ProgressDialog {

    public LoadingProgressDialog(Context context) {
        this(context, "正在加载...", null);
    }

    public LoadingProgressDialog(Context context, String message, ProgressCancelListener cancelListener) {
        super(context);
        setMessage(message);
        // Touching outside the dialog does not dismiss it. The back key can still cancel it, which
        // triggers the listener below.
        setCanceledOnTouchOutside(false);
        // With no listener, cancelling only closes the dialog.
        if (cancelListener != null) {
            setOnCancelListener(dialog -> cancelListener.onCancelProgress());
        }
    }
}
