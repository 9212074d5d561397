/*
 * Binds the job-list layout to a JobListVM by keeping the layout's five views and recording which
 * view-model values changed as bits in one dirty-flag word. setViewModel, or a change in one of
 * the five observed view-model fields, ORs in a bit and asks for a rebind. executeBindings then
 * takes and clears those bits under the instance lock, re-reads only the affected values,
 * re-registers listeners on the current observables, and calls the binding adapter for each view
 * whose mask matches. The static inflate and bind methods create an instance from the
 * fragment_job_list layout.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout;
import com.lantavel.dongfeng.client.ui.job.JobListVM;

public class FragmentJobListBinding extends ViewDataBinding  {

    /**
     * Both are null, so mapBindings locates the bound views only by their binding tags, with no
     * included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LoadingFrameLayout mboundView2;
    // variables
    private JobListVM mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40. Bits
     * 0x1 to 0x10 mark the five observables, 0x20 a new view model and 0x40 a full rebind, as the
     * flag map at the end of the class lists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentJobListBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, matching the local field ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Array indexes follow the layout's binding tags: 0 to 2 are the root and two nested
        // containers, 3 is the refresh layout and 4 is the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Requests the first bind, so the views receive values before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 is enough for a full pass. Every mask tested in executeBindings
                // includes 0x40 (for example, 0x40 & 0x61 = 0x40), so every branch runs, and 0x40
                // alone also sets the layout manager.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than viewModel, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            // viewModel variable
            case BR.viewModel :
                setViewModel((JobListVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(JobListVM ViewModel) {
        // Stored before the flag is raised so the next executeBindings reads the new model. 0x20
        // appears in every mask except the 0x40-only one, so all values and commands are re-read
        // while the recycler's layout manager is left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding's own viewModel property, separate from the view
        // rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public JobListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot n sets bit
        // 1 << n, so slot 2 (pageStatus) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearchVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPageStatus((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchVisible(android.databinding.ObservableBoolean ViewModelIsSearchVisible, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the view dirty. Any other property id returns false, so no
            // rebind is requested.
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
     * Same pattern as the search-visibility handler, for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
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
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableInt ViewModelPageStatus, int fieldId) {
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
    private boolean onChangeViewModelIsLoadingmore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingmore, int fieldId) {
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
    /**
     * Covers the items list in slot 4, so a list change sets 0x10 and re-runs the adapter block.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobInfo> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSearchVisibleViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableInt viewModelPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSearchClick = null;
        boolean isRefreshingBoolean = false;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> viewModelOnItemClickCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        JobListVM viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsSearchVisible = null;
        boolean isLoadingmoreBoolean = false;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        boolean viewModelIsSearchVisibleBoolean = false;
        int viewModelPageStatusInt = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        java.lang.Boolean viewModelIsLoadingmoreGet = null;
        android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobInfo> viewModelItems = null;

        // 0x7f covers bits 0x1 to 0x40. When none of them is set, no value is read and none of the
        // apply blocks below run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means isSearchVisible changed, a new model was set, or a full rebind was
            // requested.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearchVisible
                        viewModelIsSearchVisible = viewModel.isSearchVisible;
                    }
                    // With a null model this passes null, which drops any listener left on an
                    // earlier observable in slot 0.
                    updateRegistration(0, viewModelIsSearchVisible);


                    if (viewModelIsSearchVisible != null) {
                        // read viewModel.isSearchVisible.get()
                        viewModelIsSearchVisibleBoolean = viewModelIsSearchVisible.get();
                    }
                // Records the chosen branch only in the local copy of the flags; later tests use
                // masks that do not include 0x80 or 0x100.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsSearchVisibleBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isSearchVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsSearchVisibleViewVISIBLEViewGONE = ((viewModelIsSearchVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The four commands are plain fields, not observables, so they are re-read only for a
            // new model or a full rebind (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onSearchClick
                        viewModelOnSearchClick = viewModel.onSearchClick;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }

            }
            // 0x70 also fires when the items list itself changes, so the adapter is re-set with
            // the current item view and click command.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClickCommand
                        viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Listening on the list in slot 4 is what turns list edits into the 0x10 bit.
                    updateRegistration(4, viewModelItems);

            }
            // A null model, null field or null value all end up as false through safeUnbox, so the
            // refresh layout is told that refreshing has stopped.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(1, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isRefreshing.get())
                isRefreshingBoolean = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            // When the model or field is null, the status stays 0 and 0 is passed to the loading
            // frame.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    updateRegistration(2, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusInt = viewModelPageStatus.get();
                    }
            }
            // Handled like isRefreshing: any null along the chain yields false for the load-more
            // state.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingmore
                        viewModelIsLoadingmore = viewModel.isLoadingmore;
                    }
                    updateRegistration(3, viewModelIsLoadingmore);


                    if (viewModelIsLoadingmore != null) {
                        // read viewModel.isLoadingmore.get()
                        viewModelIsLoadingmoreGet = viewModelIsLoadingmore.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isLoadingmore.get())
                isLoadingmoreBoolean = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
            }
        }
        // Each apply block tests the same mask as its read block above, so it only uses locals
        // that this pass computed.
        if ((dirtyFlags & 0x61L) != 0) {

                this.mboundView1.setVisibility(viewModelIsSearchVisibleViewVISIBLEViewGONE);
        }
        // Attaches the search click to the search row, the retry command to the loading frame, and
        // the load-more and refresh commands to the refresh layout. With a null model, null
        // commands are passed.
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnSearchClick);
            com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView2, viewModelOnEmptyRetryCommand);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView2, viewModelPageStatusInt);
        }
        // Runs only for 0x40, which only invalidateAll sets; setting a new view model does not
        // replace the linear layout manager.
        if ((dirtyFlags & 0x40L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        // The adapter factory, item ids, view-holder factory and the final item command are passed
        // as null; only the item view, the list and the item click command come from the model.
        if ((dirtyFlags & 0x70L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, viewModelOnItemClickCommand, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
        // Passes the unboxed load-more state, or false if any part of it was null.
        if ((dirtyFlags & 0x68L) != 0) {

            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setLoadMore(this.refreshLayout, isLoadingmoreBoolean);
        }
        // Passes the unboxed refreshing state, or false if any part of it was null.
        if ((dirtyFlags & 0x62L) != 0) {

            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setRefresh(this.refreshLayout, isRefreshingBoolean);
        }
    }

    /**
     * Overloads without a component use the default DataBindingComponent.
     */
    public static FragmentJobListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentJobListBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.fragment_job_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentJobListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.fragment_job_list, null, false), bindingComponent);
    }
    public static FragmentJobListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view inflated from this layout carries the tag "layout/fragment_job_list_0";
        // any other view, or a null tag, throws before the constructor maps views by index.
        if (!"layout/fragment_job_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJobListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearchVisible
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): viewModel.pageStatus
        flag 3 (0x8L): viewModel.isLoadingmore
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isSearchVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isSearchVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
