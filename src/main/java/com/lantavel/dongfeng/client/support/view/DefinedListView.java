/*
 * A plain ListView subclass that adds no behaviour; both constructors pass straight to the parent.
 */
package com.lantavel.dongfeng.client.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 首页列表
 */
public class DefinedListView extends ListView {
    public DefinedListView(Context context) {
        super(context);
    }

    /**
     * This two-argument constructor is the one layout inflation uses when the view is declared in
     * XML.
     */
    public DefinedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
