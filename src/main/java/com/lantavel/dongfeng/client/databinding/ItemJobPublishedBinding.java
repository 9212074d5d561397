/*
 * Fills a published job row from a JobInfo: the position name, the formatted start and end dates
 * and times, and an icon. setPublishInfo stores the bean, sets dirty bit 0x1, notifies listeners
 * and requests a rebind. executeBindings clears the flags under the lock, reads the six values
 * when the bean is non-null, and then writes them all. The delete ImageView is reached only
 * through its id and receives no data here. The static inflate and bind methods create or wrap the
 * view tree, and bind requires the item_job_published root tag.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.ViewDataBinding;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.data.bean.JobInfo;

public class ItemJobPublishedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_delete has no binding expression, so it is registered by id and placed in slot 7 of
        // the mapped array.
        sViewsWithIds.put(com.lantavel.dongfeng.client.R.id.iv_delete, 7);
    }

    // views
    public final android.widget.ImageView ivDelete;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvEndTime;
    private final android.widget.TextView tvEndDate;
    private final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvStartDate;
    public final android.widget.TextView tvStartTime;
    // variables
    private JobInfo mPublishInfo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemJobPublishedBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The 8 slots are: 0 the root, 1 the name, 2 the start time, 3 the start date, 4 the end
        // time, 5 the end date, 6 the icon and 7 the delete view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Unlike the views below, the delete view keeps its tag, because it was found by id rather
        // than through a binding tag.
        this.ivDelete = (android.widget.ImageView) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEndTime = (android.widget.TextView) bindings[4];
        this.tvEndTime.setTag(null);
        this.tvEndDate = (android.widget.TextView) bindings[5];
        this.tvEndDate.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[6];
        this.ivIcon.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvStartDate = (android.widget.TextView) bindings[3];
        this.tvStartDate.setTag(null);
        this.tvStartTime = (android.widget.TextView) bindings[2];
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set and a null bean, so the texts are written as null
        // and the icon adapter receives 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the initial -1 with only the refresh-all bit.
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
            case BR.publishInfo :
                setPublishInfo((JobInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPublishInfo(JobInfo PublishInfo) {
        this.mPublishInfo = PublishInfo;
        synchronized (this) {
            // The OR keeps any pending refresh-all bit while adding bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        // This notifies property callbacks on the binding for publishInfo; the view update itself
        // happens in the requested rebind.
        notifyPropertyChanged(BR.publishInfo);
        super.requestRebind();
    }
    public JobInfo getPublishInfo() {
        return mPublishInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step lets a concurrent setter's bit
            // survive into the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String publishInfoFormatEndTime = null;
        java.lang.String publishInfoFormatStartDate = null;
        // The icon defaults to 0, which is what the image adapter gets whenever the bean is null.
        int publishInfoIcon = 0;
        java.lang.String publishInfoPositionName = null;
        java.lang.String publishInfoFormatStartTime = null;
        java.lang.String publishInfoFormatEndDate = null;
        com.lantavel.dongfeng.client.data.bean.JobInfo publishInfo = mPublishInfo;

        // With flags 0x1 from the setter, 0x1 & 0x3 = 1, so all six getters run; with a null bean
        // each value keeps its default of null or 0.
        if (((dirtyFlags & 0x3L) != 0) && (publishInfo != null)) {
            // read publishInfo.formatEndTime
            publishInfoFormatEndTime = publishInfo.getFormatEndTime();
            // read publishInfo.formatStartDate
            publishInfoFormatStartDate = publishInfo.getFormatStartDate();
            // read publishInfo.icon
            publishInfoIcon = publishInfo.getIcon();
            // read publishInfo.positionName
            publishInfoPositionName = publishInfo.getPositionName();
            // read publishInfo.formatStartTime
            publishInfoFormatStartTime = publishInfo.getFormatStartTime();
            // read publishInfo.formatEndDate
            publishInfoFormatEndDate = publishInfo.getFormatEndDate();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view is written on every pass, whether or not its value differs from the last
            // one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, publishInfoFormatEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, publishInfoFormatEndDate);
            // The int icon from the bean goes to the library's setImageUrlWithHolders adapter,
            // which decides how to display it.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.ivIcon, publishInfoIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, publishInfoPositionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, publishInfoFormatStartDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, publishInfoFormatStartTime);
        }
    }

    public static ItemJobPublishedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobPublishedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemJobPublishedBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.item_job_published, root, attachToRoot, bindingComponent);
    }
    public static ItemJobPublishedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobPublishedBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent and not attached, then bound, so its tag is
        // checked before the constructor runs.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.item_job_published, null, false), bindingComponent);
    }
    public static ItemJobPublishedBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobPublishedBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_job_published has this tag; any other view throws with
        // the tag it actually had.
        if (!"layout/item_job_published_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJobPublishedBinding(bindingComponent, view);
    }

}
