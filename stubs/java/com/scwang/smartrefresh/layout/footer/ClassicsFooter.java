/*
 * Stand-in for the unserved SmartRefreshLayout 1.0.x library: a one-line text footer.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("正在加载...");
    }

    /**
     * The library sizes its arrow and progress images with this value; here it only sets the
     * compound drawable padding.
     */
    public ClassicsFooter setDrawableSize(float size) {
        setCompoundDrawablePadding((int) size);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
