/*
 * Adds a fixed gap below every RecyclerView item by setting the item's bottom offset.
 */
package com.lantavel.dongfeng.client.support.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge is offset, so the last item also gets the gap. The value is used as
        // given, in pixels.
        outRect.bottom = space;
    }
}
