/*
 * Wraps a row with name and phone EditTexts and a delete ImageView, all reached through their ids.
 * The layout has no binding expressions, so executeBindings only clears the dirty flags and writes
 * nothing to any view. setRecommendInfo just keeps the JobRecommendInfo for getRecommendInfo: it
 * sets no dirty bit and requests no rebind. The static inflate and bind methods create or wrap the
 * view tree after checking the item_job_recommend root tag.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.ViewDataBinding;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.data.bean.JobRecommendInfo;

public class ItemJobRecommendBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three ids map to slots 1 to 3, so the constructor can pick the views out of the
        // mapped array by index.
        sViewsWithIds.put(com.lantavel.dongfeng.client.R.id.et_name, 1);
        sViewsWithIds.put(com.lantavel.dongfeng.client.R.id.iv_delete, 2);
        sViewsWithIds.put(com.lantavel.dongfeng.client.R.id.et_phone, 3);
    }

    // views
    public final android.widget.EditText etName;
    public final android.widget.EditText etPhone;
    public final android.widget.ImageView ivDelete;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private JobRecommendInfo mRecommendInfo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemJobRecommendBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns 4 slots: 0 is the root, 1 the name field, 2 the delete view and 3 the phone
        // field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // These views keep their tags, since they were found by id; only the root tag is cleared.
        this.etName = (android.widget.EditText) bindings[1];
        this.etPhone = (android.widget.EditText) bindings[3];
        this.ivDelete = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets the refresh-all bit and requests a rebind, but the pass that follows has no
        // values to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the initial -1; hasPendingBindings stays true until
            // executeBindings zeroes the flags.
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
            // Only BR.recommendInfo is accepted; other ids return false.
            case BR.recommendInfo :
                setRecommendInfo((JobRecommendInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRecommendInfo(JobRecommendInfo RecommendInfo) {
        // Only the reference is stored: the edit fields neither display nor update this object, so
        // the caller reads and writes their text directly.
        this.mRecommendInfo = RecommendInfo;
    }
    public JobRecommendInfo getRecommendInfo() {
        return mRecommendInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, nothing ever marks this binding dirty through a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are only reset, so any later hasPendingBindings check returns false.
            mDirtyFlags = 0;
        }
    }

    public static ItemJobRecommendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobRecommendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemJobRecommendBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.item_job_recommend, root, attachToRoot, bindingComponent);
    }
    public static ItemJobRecommendBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobRecommendBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then passed to bind for the tag
        // check.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.item_job_recommend, null, false), bindingComponent);
    }
    public static ItemJobRecommendBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobRecommendBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with a null tag, throws before
        // construction.
        if (!"layout/item_job_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJobRecommendBinding(bindingComponent, view);
    }

}
