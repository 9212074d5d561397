/*
 * Shows a single search string in one TextView inside a LinearLayout root. setSearchInfo stores
 * the string, sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings reads
 * and clears the flags under the lock and, when either bit is set, writes the stored string
 * directly to the view. The static inflate and bind methods create or wrap the view tree, and bind
 * requires the item_job_search root tag.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.ViewDataBinding;
import com.lantavel.dongfeng.client.BR;

public class ItemJobSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because both views are located through binding tags rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvSearchInfo;
    // variables
    private String mSearchInfo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemJobSearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns 2 slots: 0 the root and 1 the text view, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearchInfo = (android.widget.TextView) bindings[1];
        this.tvSearchInfo.setTag(null);
        setRootTag(root);
        // The first pass writes a null search text until setSearchInfo is called.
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
            case BR.searchInfo :
                // A non-String value throws ClassCastException here, while null passes the cast
                // and clears the text on the next pass.
                setSearchInfo((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSearchInfo(String SearchInfo) {
        this.mSearchInfo = SearchInfo;
        synchronized (this) {
            // The OR keeps a pending refresh-all bit as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchInfo);
        super.requestRebind();
    }
    public String getSearchInfo() {
        return mSearchInfo;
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
            // Zeroing the flags inside the lock lets a setter that runs during binding set a bit
            // that survives for the next pass.
            mDirtyFlags = 0;
        }
        // No null check is needed here, because the string itself is the displayed value.
        java.lang.String searchInfo = mSearchInfo;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With flags 0x1 from the setter, 0x1 & 0x3 = 1, so the current string is written.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchInfo, searchInfo);
        }
    }

    public static ItemJobSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemJobSearchBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.item_job_search, root, attachToRoot, bindingComponent);
    }
    public static ItemJobSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent and not attached, then checked and wrapped by
        // bind.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.item_job_search, null, false), bindingComponent);
    }
    public static ItemJobSearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJobSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root from item_job_search carries this tag; any other view throws with the tag it
        // actually had.
        if (!"layout/item_job_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJobSearchBinding(bindingComponent, view);
    }

}
