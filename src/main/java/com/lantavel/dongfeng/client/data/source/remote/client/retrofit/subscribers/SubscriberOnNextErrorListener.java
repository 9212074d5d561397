/*
 * Callback that adds an error path, also given the loading dialog, to the onNext listener.
 */
package com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers;

import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;

public interface SubscriberOnNextErrorListener<T> extends SubscriberOnNextListener<T> {

  void onError(Throwable e, LoadingProgressDialog dialog);
}
