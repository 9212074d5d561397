/*
 * Data binding adapters that connect a SmartRefreshLayout in layout XML to view-model commands and
 * flags. Pull-to-refresh and load-more gestures run a bound ReplyCommand. The boolean attributes
 * start or stop the matching animation. The command listeners and the state setters are
 * independent of each other, so the view model has to set the flag back to false to stop the
 * spinner.
 */
package com.lantavel.dongfeng.client.support.bindingadapter;

import android.databinding.BindingAdapter;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ViewBindingAdapter {

    /**
     * Each binding replaces the layout's earlier refresh listener; a null command still installs a
     * listener, and that listener then does nothing on pull.
     */
    @BindingAdapter("onRefreshCommand")
    public static void onRefreshCommand(SmartRefreshLayout layout, final ReplyCommand onRefreshCommand) {
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
    }

    @BindingAdapter("onLoadCommand")
    public static void onLoadMoreCommand(SmartRefreshLayout layout, final ReplyCommand onLoadCommand) {
        layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                if (onLoadCommand != null) {
                    onLoadCommand.execute();
                }
            }
        });
    }

    /**
     * Runs on every binding update: true starts a refresh from code and false ends the refresh
     * animation.
     */
    @BindingAdapter("refreshing")
    public static void setRefresh(SmartRefreshLayout layout, boolean refresh) {
        if (refresh) {
            layout.autoRefresh();
        } else {
            layout.finishRefresh();
        }
    }

    /**
     * Mirrors the refreshing adapter for the footer: true starts load-more and false finishes it.
     */
    @BindingAdapter("loadingmore")
    public static void setLoadMore(SmartRefreshLayout layout, boolean loadingmore) {
        if (loadingmore) {
            layout.autoLoadmore();
        } else {
            layout.finishLoadmore();
        }
    }
}
