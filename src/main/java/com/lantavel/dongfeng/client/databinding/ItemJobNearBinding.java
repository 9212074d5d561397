/*
 * Shows a JobInfo in three TextViews of a RelativeLayout row: distance, position type text and
 * company name. setNearInfo stores the bean, sets dirty bit 0x1, notifies listeners of the
 * nearInfo property and requests a rebind. executeBindings reads and clears the flags under the
 * lock and writes all three texts together whenever either dirty bit is set. The static inflate
 * and bind methods create or wrap the view tree, and bind rejects a root without the item_job_near
 * tag.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.ViewDataBinding;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.data.bean.JobInfo;

public class ItemJobNearBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView tvDistance;
    private final android.widget.TextView tvPositionType;
    public final android.widget.TextView tvName;
    // variables
    private JobInfo mNearInfo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemJobNearBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns 4 slots: 0 is the root, 1 is tvName, 2 is tvDistance and 3 is tvPositionType,
        // and the casts below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[2];
        this.tvDistance.setTag(null);
        this.tvPositionType = (android.widget.TextView) bindings[3];
        this.tvPositionType.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every text, which is null until a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the initial -1 with the single refresh-all bit.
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
            // Only BR.nearInfo is accepted; other ids return false. A value of the wrong type throws
            // ClassCastException in the cast.
            case BR.nearInfo :
                setNearInfo((JobInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setNearInfo(JobInfo NearInfo) {
        this.mNearInfo = NearInfo;
        synchronized (this) {
            // The OR keeps a pending refresh-all bit while adding the bean-changed bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        // This notifies callbacks registered on the binding itself for the nearInfo property; the
        // views are updated separately by the rebind.
        notifyPropertyChanged(BR.nearInfo);
        super.requestRebind();
    }
    public JobInfo getNearInfo() {
        return mNearInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is constructed with 0 observed fields, so no field change can arrive here
        // to mark a view dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setNearInfo that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nearInfoDistance = null;
        com.lantavel.dongfeng.client.data.bean.JobInfo nearInfo = mNearInfo;
        java.lang.String nearInfoCompanyName = null;
        java.lang.String nearInfoPositionTypeText = null;

        // The three getters are called only when a bit is set and the bean exists. With a null
        // bean all three texts stay null and the views are cleared.
        if (((dirtyFlags & 0x3L) != 0) && (nearInfo != null)) {
            // read nearInfo.distance
            nearInfoDistance = nearInfo.getDistance();
            // read nearInfo.companyName
            nearInfoCompanyName = nearInfo.getCompanyName();
            // read nearInfo.positionTypeText
            nearInfoPositionTypeText = nearInfo.getPositionTypeText();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, nearInfoDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositionType, nearInfoPositionTypeText);
            // tvName receives the company name, not a person's or the position's name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nearInfoCompanyName);
        }
    }

    public static ItemJobNearBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobNearBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemJobNearBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.item_job_near, root, attachToRoot, bindingComponent);
    }
    public static ItemJobNearBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobNearBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent and not attached, so the caller has to add the
        // returned root to a container itself.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.item_job_near, null, false), bindingComponent);
    }
    public static ItemJobNearBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobNearBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check runs before construction, so a mismatched view never reaches mapBindings.
        if (!"layout/item_job_near_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJobNearBinding(bindingComponent, view);
    }

}
