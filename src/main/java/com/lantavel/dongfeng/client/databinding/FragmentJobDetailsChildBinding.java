/*
 * Binds the fragment_job_details_child layout: a root FrameLayout with one TextView, tvContent,
 * found by id. With no variables or observable fields, setVariable and onFieldChange always return
 * false and executeBindings only resets the dirty flag. The inflate overloads either use
 * DataBindingUtil with a parent or inflate detached and pass the view to bind, which rejects any
 * view not tagged as this layout's root.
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
import android.widget.TextView;

import com.lantavel.dongfeng.client.R;

/**
 * One HTML text page of the job details.
 */
public class FragmentJobDetailsChildBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tv_content id takes slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_content, 1);
    }

    public final TextView tvContent;

    private final FrameLayout mboundView0;

    /**
     * Set to all ones so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentJobDetailsChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, root and tv_content. Assigning the root before tvContent makes no difference,
        // since both come from the same array.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag, after which bind would reject this same view.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here; requestRebind schedules the pass that clears it.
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
        // The flags are swapped to zero under the lock. The value read is never used, because the
        // layout binds nothing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentJobDetailsChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobDetailsChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent, when given, supplies layout params, and attachToRoot controls whether the
        // view is added to it.
        return DataBindingUtil.<FragmentJobDetailsChildBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.fragment_job_details_child, root, attachToRoot, bindingComponent);
    }
    public static FragmentJobDetailsChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobDetailsChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached, so its root layout params are lost before bind checks
        // and wraps it.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.fragment_job_details_child, null, false), bindingComponent);
    }
    public static FragmentJobDetailsChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobDetailsChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root; any other tag, or null, throws
        // RuntimeException naming the tag.
        if (!"layout/fragment_job_details_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJobDetailsChildBinding(bindingComponent, view);
    }
}
