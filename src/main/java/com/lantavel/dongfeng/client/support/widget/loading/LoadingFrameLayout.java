/*
 * Overlays a centered progress spinner and a full-size message view on top of the layout's XML
 * children, and switches which of them is visible by status code. The two overlay views are
 * created in onFinishInflate, so setStatus and the retry tap work only after inflation. A tap on
 * the message view is forwarded to the retry listener, which is looked up at click time. That lets
 * a data-binding adapter install or replace the listener after the view exists.
 */
package com.lantavel.dongfeng.client.support.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 页面状态：1加载中 2内容 3空 4错误 6未登录；点击空、错误、未登录页重试
 */
public class LoadingFrameLayout extends FrameLayout {
    /**
     * Status codes accepted by setStatus. Any other value, such as 5, falls through to the same
     * visibility as CONTENT.
     */
    public static final int LOADING = 1;
    public static final int CONTENT = 2;
    public static final int EMPTY = 3;
    public static final int ERROR = 4;
    public static final int NOT_LOGIN = 6;

    private ProgressBar loadingView;
    private TextView messageView;
    private OnClickListener retryListener;

    public LoadingFrameLayout(Context context) {
        this(context, null);
    }

    public LoadingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These views are added after the XML children, so a FrameLayout draws them on top.
        loadingView = new ProgressBar(getContext());
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new TextView(getContext());
        messageView.setGravity(Gravity.CENTER);
        // The lambda reads retryListener when the tap happens, not when it is created, so a
        // listener set later still receives taps.
        messageView.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The layout starts out showing its own content, with both overlays hidden.
        setStatus(CONTENT);
    }

    public void setOnRetryListener(OnClickListener listener) {
        retryListener = listener;
    }

    /**
     * Needs onFinishInflate to have run, because loadingView and messageView are dereferenced
     * here. LOADING shows only the spinner. EMPTY, ERROR and NOT_LOGIN show only the message.
     * Every other value shows the XML children.
     */
    public void setStatus(int status) {
        boolean message = status == EMPTY || status == ERROR || status == NOT_LOGIN;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The two overlay views are skipped here and set separately below.
            if (child != loadingView && child != messageView) {
                child.setVisibility(status == LOADING || message ? GONE : VISIBLE);
            }
        }
        loadingView.setVisibility(status == LOADING ? VISIBLE : GONE);
        messageView.setVisibility(message ? VISIBLE : GONE);
        // The message text changes only for the three message states. Other states keep the last
        // text, but the message view is hidden anyway.
        if (status == EMPTY) {
            messageView.setText("暂无数据，点击重试");
        } else if (status == ERROR) {
            messageView.setText("加载失败，点击重试");
        } else if (status == NOT_LOGIN) {
            messageView.setText("暂未登录，点击登录");
        }
    }
}
