/*
 * Stand-in for the unserved SmartRefreshLayout 1.0.x library: the view shown below the content
 * while loading more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
