/*
 * Holds typed references to the carousel's ViewPager and to the LinearLayout of page dots under a
 * FrameLayout root. The constructor finds these views once through the id table, and bind verifies
 * the root's layout tag before building a binding. Because no variables are declared, each binding
 * pass only resets the dirty flag.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lantavel.dongfeng.client.R;

/**
 * The carousel pager and its page dots.
 */
public class FragmentPicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots come after the root at 0: the pager takes 1 and the dot row takes 2, hence the 3 slots
     * requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.ll_point, 2);
    }

    public final LinearLayout llPoint;

    public final ViewPager viewPager;

    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentPicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llPoint = (LinearLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag from the root once its views are mapped.
        this.mboundView0.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a pass is still due; executeBindings is the only place that sets it
            // back to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since this layout binds none.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken under the same lock as invalidateAll, so a request made mid-pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentPicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPicBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.fragment_pic, root, attachToRoot, bindingComponent);
    }
    public static FragmentPicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes null as the parent, so the root's LayoutParams stay null until it is added to a
        // container.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.fragment_pic, null, false), bindingComponent);
    }
    public static FragmentPicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against views inflated from any other layout; the message echoes the tag that was
        // found.
        if (!"layout/fragment_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPicBinding(bindingComponent, view);
    }
}
