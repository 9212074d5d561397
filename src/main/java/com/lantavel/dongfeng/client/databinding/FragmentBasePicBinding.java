/*
 * Binds the fragment_base_pic layout: a root FrameLayout and one ImageView, ivPic, found by id.
 * The layout declares no variables or observable fields, so setVariable and onFieldChange always
 * return false and executeBindings only clears the dirty flag. The inflate overloads either go
 * through DataBindingUtil with a parent or inflate the layout detached and call bind, which
 * accepts only a view tagged as this layout's root.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lantavel.dongfeng.client.R;

/**
 * One carousel picture; the fragment loads it and handles the tap.
 */
public class FragmentBasePicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the iv_pic id to slot 1 of the bindings array; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.iv_pic, 1);
    }

    public final ImageView ivPic;

    private final FrameLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentBasePicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root in slot 0 and iv_pic in slot 1. The casts below throw
        // ClassCastException if those views change type in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivPic = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this same root to bind again fails
        // that check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Reads and resets the flags under the lock. With nothing to bind, the value read goes
        // unused and the call only ends the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentBasePicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, the parent supplies the layout params and attachToRoot decides whether the
     * view is added to it.
     */
    public static FragmentBasePicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBasePicBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.fragment_base_pic, root, attachToRoot, bindingComponent);
    }
    public static FragmentBasePicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBasePicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params are dropped, then checked and
        // wrapped by bind.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.fragment_base_pic, null, false), bindingComponent);
    }
    public static FragmentBasePicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBasePicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view that carries this layout's root tag is accepted. Any other view, including
        // one whose tag is null, throws RuntimeException with the tag in the message.
        if (!"layout/fragment_base_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBasePicBinding(bindingComponent, view);
    }
}
