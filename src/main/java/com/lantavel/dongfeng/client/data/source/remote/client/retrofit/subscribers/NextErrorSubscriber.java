/*
 * Base RxJava subscriber that leaves onNext to subclasses, forwards onCompleted to an overridable
 * no-op completed hook, and only logs errors.
 */
package com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers;

import com.orhanobut.logger.Logger;

import java.util.Arrays;

import rx.Subscriber;

public abstract class NextErrorSubscriber<T> extends Subscriber<T> {

  @Override
  public void onCompleted() {
    completed();
  }

  public void completed() {

  }

  @Override
  public void onError(Throwable e) {
    Logger.e(
        "%s,%s,%s,%s", e.getMessage(), e.getCause(), Arrays.toString(e.getStackTrace()),
        e.getLocalizedMessage()
    );
  }
}
