/*
 * Stand-in for the unserved SmartRefreshLayout 1.0.x library: the view shown above the content
 * while refreshing.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
