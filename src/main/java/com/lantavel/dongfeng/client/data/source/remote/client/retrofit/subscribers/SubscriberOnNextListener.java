/*
 * Callback that receives each emitted value along with a LoadingProgressDialog.
 */
package com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers;

import com.lantavel.dongfeng.client.support.widget.loading.LoadingProgressDialog;

public interface SubscriberOnNextListener<T> {

  void onNext(T t, LoadingProgressDialog loading);
}
