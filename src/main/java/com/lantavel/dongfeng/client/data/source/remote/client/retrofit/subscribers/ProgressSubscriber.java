/*
 * Shows a loading dialog while a request runs and hands each result, together with the dialog, to
 * a SubscriberOnNextListener. The dialog is built with this subscriber as its cancel listener, so
 * cancelling the dialog unsubscribes the request. The dialog is dismissed on completion and on
 * error. Errors go to the listener when it also implements SubscriberOnNextErrorListener;
 * otherwise any error that is not an ApiException raises a network-error toast.
 */
package com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers;

import android.content.Context;

import com.lantavel.dongfeng.client.data.exception.ApiException;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.progress.ProgressCancelListener;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;

import rx.Subscriber;

/**
 * 请求时显示加载对话框，结果交给SubscriberOnNextListener；取消对话框即取消请求
 */
public class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {
    private final SubscriberOnNextListener<T> mListener;
    private final LoadingProgressDialog mDialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, String message) {
        this.mListener = listener;
        this.mDialog = new LoadingProgressDialog(context, message, this);
    }

    @Override
    public void onStart() {
        // onStart runs inside subscribe on the subscribing thread, before any emission, so
        // subscribe has to be called from the main thread for the dialog to show.
        mDialog.show();
    }

    @Override
    public void onCompleted() {
        mDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        mDialog.dismiss();
        // An error listener takes over every error, ApiException included, and no toast is shown
        // in that case.
        if (mListener instanceof SubscriberOnNextErrorListener) {
            ((SubscriberOnNextErrorListener<T>) mListener).onError(e, mDialog);
        } else if (!(e instanceof ApiException)) {
            // ApiException已在创建时提示
            ToastUtil.INSTANCE.netError();
        }
    }

    @Override
    public void onNext(T t) {
        // The dialog stays open across items until onCompleted or onError dismisses it.
        mListener.onNext(t, mDialog);
    }

    @Override
    public void onCancelProgress() {
        // Skips the call when the subscription has already ended, for example after completion or
        // an earlier cancel.
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }
}
