/*
 * Connects the views of the published-job list layout to a JobPublishedListVM. The view model's
 * refresh and load-more flags drive the SmartRefreshLayout, its page status drives the
 * LoadingFrameLayout, and its observable item list feeds the RecyclerView adapter. setViewModel
 * and changes in the four observed fields only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads the affected values,
 * re-registers the observables and calls the binding adapters. Instances come from the static
 * inflate and bind methods, which check the root view tag before building the binding.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;

public class FragmentJobPublishedListBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null: the layout has no included layouts, and no view is located by id alone, so
     * all four views come from the binding-tag lookup in mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    private com.lantavel.dongfeng.client.ui.job.JobPublishedListVM mViewModel;

    public FragmentJobPublishedListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, local field ids 0 to 3, which
        // updateRegistration fills and onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        // Fills a four-element array with the views at binding indexes 0 to 3, and the casts below
        // rely on which view sits at which index: 0 root, 1 loading frame, 2 refresh layout, 3
        // recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag was only needed to find the view during mapping, so it is cleared once the view
        // is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is applied to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, but it is part of every mask tested in executeBindings, so
                // all values are re-read and every adapter call runs, including the layout
                // manager, which no other bit triggers. For example, 0x20 & 0x31 = 0x20, which is
                // non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts with every bit set, until
            // executeBindings clears the bits, and true again after any setter call or observed
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Other ids return false, and a wrong object type for it
        // throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.lantavel.dongfeng.client.ui.job.JobPublishedListVM) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; executeBindings then binds null commands and list, page
     * status 0, and false for both flags.
     */
    public void setViewModel(com.lantavel.dongfeng.client.ui.job.JobPublishedListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every mask except the bare 0x20 check, so a new view model re-reads all
            // values and commands but does not reset the layout manager: 0x10 & 0x20 = 0.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that the viewModel variable changed, then asks for a
        // rebind rather than binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.lantavel.dongfeng.client.ui.job.JobPublishedListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the slot passed to updateRegistration in executeBindings: 0
        // isRefreshing, 1 pageStatus, 2 isLoadingmore, 3 items. A true result asks for a rebind.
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
        // Ids outside 0 to 3 are never registered here, and they change nothing.
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change of the whole observable, sets the flag. Other ids return
            // false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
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
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobInfo> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // Setting bit 3 makes executeBindings redo the setAdapter call with the current list.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantavel.dongfeng.client.ui.job.JobPublishedListVM viewModel = mViewModel;
        // These defaults hold when the view model or an observable is null: page status 0, refresh
        // and load-more false, and the commands and list null.
        int viewModelPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobInfo> viewModelItems = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = false;
        android.databinding.ObservableInt viewModelPageStatus = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> viewModelOnItemClickCommand = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> viewModelOnItemChildClickCommand = null;
        java.lang.Boolean viewModelIsLoadingmoreGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsLoadingmoreGet = false;

        // 0x3f covers all six bits; when none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is the isRefreshing bit, the view-model bit or a full invalidate.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        // Called even with null so the slot drops any observable from a previous
                        // view model; the current one is then watched for later changes.
                        updateRegistration(0, viewModelIsRefreshing);

                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                        }

                        // safeUnbox turns a null Boolean into false, so an unset isRefreshing
                        // passes false to setRefresh instead of throwing on unboxing.
                        androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageStatus
                            viewModelPageStatus = viewModel.pageStatus;
                        }
                        // Same re-registration as slot 0, here for the page status, so a new
                        // status value reaches onChangeViewModelPageStatus.
                        updateRegistration(1, viewModelPageStatus);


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

                        // A null load-more value becomes false here as well.
                        androidDatabindingDynamicUtilSafeUnboxViewModelIsLoadingmoreGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
                }
                // The three commands are plain fields with no observer, so they are read again
                // only for a new view model or a full invalidate (0x30); reassigning them on the
                // same view model is not picked up.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onEmptyRetryCommand
                            viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        }
                }
                // A list change (bit 3) also re-reads itemView and both item commands, since all
                // of them go into the same setAdapter call.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemView
                            viewModelItemView = viewModel.itemView;
                            // read viewModel.onItemClickCommand
                            viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                            // read viewModel.onItemChildClickCommand
                            viewModelOnItemChildClickCommand = viewModel.onItemChildClickCommand;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Re-registers the list in slot 3 so that changes to its contents reach
                        // onChangeViewModelItems.
                        updateRegistration(3, viewModelItems);
                }
        }
        // Views are updated only after all reads, and each call is guarded by the same mask as the
        // read that feeds it.
        if ((dirtyFlags & 0x30L) != 0) {

            com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnEmptyRetryCommand);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no view model or no pageStatus, status 0 is passed.
            com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGet);
        }
        // Bit 5 alone: the linear layout manager is set only on invalidateAll and the first bind,
        // not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs before setAdapter in the same pass, so on the first bind the RecyclerView has
            // its layout manager before it gets its adapter.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The null factory, item-id and view-holder arguments leave those choices to
            // setAdapter, while the list and both item click commands come from the view model.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelOnItemClickCommand, viewModelOnItemChildClickCommand);
        }
        // Load-more and refresh are applied from the unboxed values computed above, so a null
        // inner value arrives as false.
        if ((dirtyFlags & 0x34L) != 0) {

            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setLoadMore(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setRefresh(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet);
        }
    }

    /**
     * Uses the default component; the overloads below differ in whether DataBindingUtil inflates
     * into a parent or the layout is inflated without one and then checked by bind.
     */
    public static FragmentJobPublishedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobPublishedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_job_published_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentJobPublishedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
     * against any container.
     */
    public static FragmentJobPublishedListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_job_published_list, null, false), bindingComponent);
    }

    public static FragmentJobPublishedListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobPublishedListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws RuntimeException before any view is cast.
        if (!"layout/fragment_job_published_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJobPublishedListBinding(bindingComponent, view);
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
