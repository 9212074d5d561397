/*
 * Stand-in for the unserved SmartRefreshLayout 1.0.x library: builds the header of every layout.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
