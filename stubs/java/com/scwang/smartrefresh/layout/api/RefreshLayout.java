/*
 * Stand-in for the unserved SmartRefreshLayout 1.0.x library: the refresh layout interface.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
