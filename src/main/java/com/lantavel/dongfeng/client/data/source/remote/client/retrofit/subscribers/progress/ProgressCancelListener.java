/*
 * Single-method callback for reacting when a progress display is cancelled.
 */
package com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.progress;

public interface ProgressCancelListener {
	void onCancelProgress();
}
