/*
 * Binds the fragment_job_area layout, a LinearLayout holding a RecyclerView, to a JobAreaVM. The
 * RecyclerView gets a linear layout manager and an adapter built from the view model's itemView
 * and its observable items list. A new view model or a list notification sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings clears the bits under the lock, re-registers a listener
 * on the list and resets the adapter. The static inflate and bind factories check the root tag
 * before constructing.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.CityInfo;
import com.lantavel.dongfeng.client.ui.job.JobAreaVM;

public class FragmentJobAreaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookup is used here: both views are found only through their binding tags, which the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.support.v7.widget.RecyclerView mboundView1;
    // variables
    private JobAreaVM mViewModel;

    public FragmentJobAreaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, used for the items list.
        super(bindingComponent, root, 1);
        // Two views fill bindings[0] and bindings[1].
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which falls in both the 0x7 and 0x4 masks, so the next pass sets
                // the layout manager and the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value that
     * is not a JobAreaVM throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.lantavel.dongfeng.client.ui.job.JobAreaVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bindable Setter
     */
     public void setViewModel(com.lantavel.dongfeng.client.ui.job.JobAreaVM ViewModel) {
        // Bit 0x2 rereads itemView and items and resets the adapter. It does not fall in the 0x4
        // mask, so the layout manager is not set again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.lantavel.dongfeng.client.ui.job.JobAreaVM getViewModel() {
        return mViewModel;
    }

    /**
     * @return true if the field data are taken into account.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered in executeBindings. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.CityInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * The list argument is unused. executeBindings reads the list again from the view model.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.CityInfo> ViewModelItems, int fieldId) {
        // A list notification with BR._all sets bit 0, and the next pass resets the adapter
        // with the same list. Other ids are ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemView viewModelItemView = null;
        ObservableList<CityInfo> viewModelItems = null;
        com.lantavel.dongfeng.client.ui.job.JobAreaVM viewModel = mViewModel;

        // 0x7 covers a list change (0x1), a new view model (0x2) and a full invalidate (0x4). Any
        // of them rereads both view-model fields.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemView
                viewModelItemView = viewModel.itemView;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Moves slot 0's listener to the current items list, which is null when there is no
            // view model.
            updateRegistration(0, viewModelItems);
        }
        // Only invalidateAll sets bit 0x4, so the linear layout manager is applied after
        // construction or a full invalidate, not on each list change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every optional adapter argument is passed as null. itemView goes through
            // toItemViewArg, and with no view model both itemView and items are null here.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1,
                    BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null,
                    (ReplyItemCommand) null);
        }
    }

    /**
     * Without a component argument, the inflate overloads use
     * DataBindingUtil.getDefaultComponent().
     */
    public static FragmentJobAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_job_area, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentJobAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobAreaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_job_area, null, false), bindingComponent);
    }

    public static FragmentJobAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobAreaBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root must carry "layout/fragment_job_area_0". A missing or different tag
        // makes bind throw a RuntimeException.
        if (!"layout/fragment_job_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJobAreaBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
