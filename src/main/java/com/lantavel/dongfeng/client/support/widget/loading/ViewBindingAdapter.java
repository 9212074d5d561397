/*
 * Data-binding adapters that connect a layout's "retryCommand" and "loadingStatus" attributes to
 * LoadingFrameLayout.
 */
package com.lantavel.dongfeng.client.support.widget.loading;

import android.databinding.BindingAdapter;

import com.kelin.mvvmlight.command.ReplyCommand;

public class ViewBindingAdapter {

    @BindingAdapter("retryCommand")
    public static void retryCommand(LoadingFrameLayout layout, final ReplyCommand retryCommand) {
        // Binding may pass a null command. The check makes a retry tap do nothing in that case
        // instead of throwing.
        layout.setOnRetryListener(v -> {
            if (retryCommand != null) {
                retryCommand.execute();
            }
        });
    }

    @BindingAdapter("loadingStatus")
    public static void changeLoadingStatus(LoadingFrameLayout layout, int status) {
        layout.setStatus(status);
    }
}
