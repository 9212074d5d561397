/*
 * Shows one label's name from a LabelListBean in a single TextView inside a LinearLayout root.
 * setLabelInfo stores the bean, sets a dirty bit and requests a rebind; executeBindings later
 * reads and clears the dirty bits under the object lock and writes the name into the view. bind
 * wraps an existing view only after checking its root tag, and the constructor invalidates
 * everything so the first pass runs even before a bean is set.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.ViewDataBinding;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.data.bean.LabelListBean;

public class ItemJobLabelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because both held views are found through their binding tags, not through a lookup by
     * id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvLabelName;
    // variables
    private LabelListBean mLabelInfo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemJobLabelBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns 2 slots: index 0 is the root layout and index 1 the name TextView, which is the
        // order the casts below depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Once the view has been located, clearing the tag leaves it free for other use.
        this.rootLayout.setTag(null);
        this.tvLabelName = (android.widget.TextView) bindings[1];
        this.tvLabelName.setTag(null);
        setRootTag(root);
        // With no bean yet, the first pass still runs and sets the name text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR: bit 0x2 alone means refresh
            // everything, and it replaces the initial -1.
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
        // Only BR.labelInfo is accepted. Any other id returns false and leaves the binding unchanged, so a
        // caller can tell the variable is not part of this layout.
        switch (variableId) {
            case BR.labelInfo :
                setLabelInfo((LabelListBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setLabelInfo(LabelListBean LabelInfo) {
        this.mLabelInfo = LabelInfo;
        synchronized (this) {
            // Bit 0x1 marks a bean change, and the OR keeps a pending 0x2 from being dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labelInfo);
        super.requestRebind();
    }
    public LabelListBean getLabelInfo() {
        return mLabelInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelInfoLabelName = null;
        com.lantavel.dongfeng.client.data.bean.LabelListBean labelInfo = mLabelInfo;

        // Mask 0x3 accepts either bit: after setLabelInfo the flags are 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. A null bean leaves the name null.
        if (((dirtyFlags & 0x3L) != 0) && (labelInfo != null)) {
            // read labelInfo.labelName
            labelInfoLabelName = labelInfo.getLabelName();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelName, labelInfoLabelName);
        }
    }

    public static ItemJobLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemJobLabelBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.item_job_label, root, attachToRoot, bindingComponent);
    }
    public static ItemJobLabelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobLabelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.item_job_label, null, false), bindingComponent);
    }
    public static ItemJobLabelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobLabelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_job_label carries this tag; any other view, including one
        // with a null tag, throws.
        if (!"layout/item_job_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJobLabelBinding(bindingComponent, view);
    }

}
