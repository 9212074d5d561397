/*
 * Connects the fragment_job_near layout to a JobNearVM view model. The constructor maps the
 * layout's views and marks every binding dirty. After that, setViewModel and the observable change
 * callbacks set bits in mDirtyFlags, and executeBindings reads and clears those bits and pushes
 * the view model's commands, item list, page status and refresh and load-more flags into the
 * views. Four observable view-model members are watched through listener slots 0 to 3, which
 * executeBindings registers with updateRegistration and onFieldChange dispatches on. Each change
 * callback sets only its own bit, so the next pass updates just the views that depend on it. Every
 * read or write of the flags is done while synchronized on the binding.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;

public class FragmentJobNearBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views that need a lookup by id appear here: et_search has no bound expression, so it is
     * found by id and stored at index 4 of the array that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 4);
    }
    // views
    public final android.widget.EditText etSearch;
    /**
     * The root LinearLayout is kept private because the layout gives it no id; it is reached only
     * through its bindings-array index.
     */
    private final android.widget.LinearLayout mboundView0;
    private final com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    private com.lantavel.dongfeng.client.ui.job.JobNearVM mViewModel;

    public FragmentJobNearBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable listener slots, matching the localFieldId values 0 to
        // 3 handled in onFieldChange.
        super(bindingComponent, root, 4);
        // The array size 5 covers indexes 0 to 3 for the bound views plus index 4 for et_search
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once the views are mapped, so they do not linger on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings pass apply every binding,
        // including the one-time layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because bit 0x20 appears in every mask that
                // executeBindings tests, so it alone forces every branch to run.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it right away, so several changes in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still holds a value older than the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; returning false for other ids tells the caller
        // the variable was not set.
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.lantavel.dongfeng.client.ui.job.JobNearVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.lantavel.dongfeng.client.ui.job.JobNearVM ViewModel) {
        // Bit 0x10 is part of masks 0x30, 0x31, 0x32, 0x34 and 0x38 but not 0x20. A new view model
        // therefore re-reads every member and re-registers every listener, but leaves the layout
        // manager alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's viewModel property learn of the replacement.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.lantavel.dongfeng.client.ui.job.JobNearVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration: 0 for
        // isRefreshing, 1 for pageStatus, 2 for isLoadingmore and 3 for items. Returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the whole observable changing, marks this value dirty. Other ids
            // return false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the other change callbacks: bit 0x2 makes the next pass re-read pageStatus
     * and update the loading layout.
     */
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableInt ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingmore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingmore, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is inside mask 0x38, so a change to the list makes the next pass rebuild the
     * RecyclerView adapter.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobInfo> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving while the views are
        // being updated then sets fresh bits and schedules another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the views receive when viewModel or one of its
        // members is null.
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = false;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        ItemView viewModelItemView = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        int viewModelPageStatusGet = 0;
        android.databinding.ObservableInt viewModelPageStatus = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsLoadingmoreGet = false;
        java.lang.Boolean viewModelIsLoadingmoreGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobInfo> viewModelItems = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<Integer, android.view.View> viewModelOnItemClickCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.lantavel.dongfeng.client.ui.job.JobNearVM viewModel = mViewModel;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The three commands are plain fields with no listener, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                // read viewModel.onEmptyRetryCommand
                viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClickCommand
                    viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the slot-3 listener to the current items list, or drops it when that list
                // is null, so callbacks come only from the list being shown.
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
                // safeUnbox turns a null Boolean into false: if isRefreshing or its value is null,
                // setRefresh receives false.
                androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(1, viewModelPageStatus);


                // If viewModel or pageStatus is null, the loading layout is given status 0.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingmore
                    viewModelIsLoadingmore = viewModel.isLoadingmore;
                }
                updateRegistration(2, viewModelIsLoadingmore);


                if (viewModelIsLoadingmore != null) {
                    // read viewModel.isLoadingmore.get()
                    viewModelIsLoadingmoreGet = viewModelIsLoadingmore.get();
                }
                androidDatabindingDynamicUtilSafeUnboxViewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
            }
        }
        // View updates happen only after all reads, and each uses the same mask as its read, so a
        // view is touched only when a value it depends on was re-read.
        if ((dirtyFlags & 0x30L) != 0) {

            com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnEmptyRetryCommand);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGet);
        }
        // Only bit 0x20 gates this, and only invalidateAll and the initial flags set it. The
        // linear layout manager is therefore set on the first pass and after later invalidateAll
        // calls, never on a view-model or list change.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The adapter is rebuilt from the current itemView, items and item-click command. The
            // adapter factory, item ids, view-holder factory and last command are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelOnItemClickCommand, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setLoadMore(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setRefresh(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet);
        }
    }

    public static FragmentJobNearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobNearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which checks the layout and creates the binding for
        // its root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_job_near, root, attachToRoot, bindingComponent);
    }

    public static FragmentJobNearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobNearBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.fragment_job_near, null, false), bindingComponent);
    }

    public static FragmentJobNearBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobNearBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag for this layout. A view from any other layout, or one
        // with no tag, throws RuntimeException instead of producing wrongly typed views.
        if (!"layout/fragment_job_near_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJobNearBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel.isLoadingmore
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
