/*
 * Binds one AreaInfo to a row layout: its name goes to the TextView, and its onAreaClick command
 * is attached to the root LinearLayout. setAreaInfo sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both bits, and since either one matches its 0x3 mask, it reads both
 * values again each time. No observable fields are tracked, so later changes inside an AreaInfo
 * appear only after setAreaInfo is called again.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.AreaInfo;

public class ItemAreaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * -1L sets every bit, so the first pass binds both views even before any AreaInfo is set.
     */
    private long mDirtyFlags = -1L;
    // variables
    private AreaInfo mAreaInfo;

    public ItemAreaBinding(DataBindingComponent bindingComponent, View root) {
        // Tracks 0 observable fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0);
        // Maps 2 views: index 0 is the root layout and index 1 is the name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which the 0x3 mask in executeBindings matches, so both views are bound
            // again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.areaInfo:
                // A value for BR.areaInfo that is not an AreaInfo throws ClassCastException here.
                setAreaInfo((AreaInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAreaInfo(AreaInfo AreaInfo) {
        this.mAreaInfo = AreaInfo;
        synchronized (this) {
            // Marks the item dirty even when the same instance is passed again, so the views are
            // always refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.areaInfo);
        super.requestRebind();
    }

    public AreaInfo getAreaInfo() {
        return mAreaInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // areaInfo.name
        String areaInfoName = null;
        // localize variables for thread safety
        // areaInfo.onAreaClick
        ReplyCommand areaInfoOnAreaClick = null;
        // areaInfo
        AreaInfo areaInfo = mAreaInfo;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null AreaInfo both locals stay null, so the text and the click command are
            // both set to null.
            if (areaInfo != null) {
                // read areaInfo.name
                areaInfoName = areaInfo.getName();
                // read areaInfo.onAreaClick
                areaInfoOnAreaClick = areaInfo.onAreaClick;
            }
        }
        // Uses the same 0x3 mask as the reads above, so the reads and the view updates always
        // happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView0, areaInfoOnAreaClick);
            TextViewBindingAdapter.setText(this.mboundView1, areaInfoName);
        }
    }

    public static ItemAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAreaBinding>inflate(inflater, R.layout.item_area, root, attachToRoot, bindingComponent);
    }

    public static ItemAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAreaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_area, null, false), bindingComponent);
    }

    public static ItemAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAreaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before a binding is created.
        if (!"layout/item_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAreaBinding(bindingComponent, view);
    }
}
