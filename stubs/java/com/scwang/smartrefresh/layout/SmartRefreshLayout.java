/*
 * Stand-in for the unserved SmartRefreshLayout 1.0.x library: a vertical layout around its one
 * content child, with the header shown while refreshing and the footer while loading more.
 * autoRefresh/autoLoadmore fire the listeners (load more not once setLoadmoreFinished(true)),
 * finishRefresh/finishLoadmore end them.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, there is no touch handling here: the header and footer appear only through
 * autoRefresh and autoLoadmore, never by pulling the content.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private View mHeader;
    private View mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mLoadmoreFinished;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (sHeaderCreater != null) {
            mHeader = sHeaderCreater.createRefreshHeader(getContext(), this).getView();
            mHeader.setVisibility(GONE);
            addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (getChildCount() > 0) {
            View content = getChildAt(getChildCount() - 1);
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.height = 0;
            params.weight = 1;
        }
        if (sFooterCreater != null) {
            mFooter = sFooterCreater.createRefreshFooter(getContext(), this).getView();
            mFooter.setVisibility(GONE);
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        if (primaryColorId.length > 0) {
            setBackgroundColor(getContext().getResources().getColor(primaryColorId[0]));
        }
        return this;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        show(mHeader, true);
        post(() -> {
            if (mRefreshing && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
        return true;
    }

    /**
     * Hides the header at once; the library animates the header closing.
     */
    public boolean finishRefresh() {
        mRefreshing = false;
        show(mHeader, false);
        return true;
    }

    public boolean autoLoadmore() {
        if (mRefreshing || mLoading || mLoadmoreFinished) {
            return false;
        }
        mLoading = true;
        show(mFooter, true);
        post(() -> {
            if (mLoading && mLoadmoreListener != null) {
                mLoadmoreListener.onLoadmore(this);
            }
        });
        return true;
    }

    public boolean finishLoadmore() {
        mLoading = false;
        show(mFooter, false);
        return true;
    }

    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        return this;
    }

    public boolean isLoadmoreFinished() {
        return mLoadmoreFinished;
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
