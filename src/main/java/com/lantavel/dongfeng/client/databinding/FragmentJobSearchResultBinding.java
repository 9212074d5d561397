/*
 * Binds a job search result layout to a JobSearchResultVM. The layout has an area label, clickable
 * header views, a loading frame and a pull-to-refresh list. Setting the view model, or a change in
 * any of its five observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs are
 * marked. Field changes arrive through onFieldChange, keyed by the same slot numbers that
 * executeBindings passes to updateRegistration, so the two must stay in step. Instances come from
 * the static inflate and bind helpers, which run the constructor against an inflated view tree.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;

public class FragmentJobSearchResultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * so mapBindings places toolbar at index 7 and tv_title at index 8, after the tagged views at
     * 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    /**
     * Private views are changed only by executeBindings; the four public fields let callers reach
     * the list, refresh layout, toolbar and title directly.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout mboundView4;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.LinearLayout toolbar;
    public final android.widget.TextView tvTitle;
    /**
     * Read only by executeBindings and getViewModel; may be null, in which case every bound view
     * receives its default of false, 0 or null.
     */
    private com.lantavel.dongfeng.client.ui.job.JobSearchResultVM mViewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any bind can run. Every read and write goes through synchronized(this), so a flag set while
     * executeBindings runs is either taken by that pass or left for the next one.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentJobSearchResultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5);
        // Collects the nine views of the tree into an array indexed as the casts below expect; a
        // different count or id map would put the wrong view at an index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view; toolbar and
        // tvTitle are found through sViewsWithIds instead, so their tags are left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.toolbar = (android.widget.LinearLayout) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[8];
        // Marks root so the binding can be looked up again from the view.
        setRootTag(root);
        // The 0x40 bit it sets is the only thing that installs the linear layout manager on
        // recyclerView, so the first pass has to come from here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 6 is enough for a full bind because every mask tested in
                // executeBindings includes 0x40, e.g. 0x61 or 0x70.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel is the only variable this layout accepts. Any other id returns false so the
            // caller knows it was not applied.
            case BR.viewModel :
                setViewModel((com.lantavel.dongfeng.client.ui.job.JobSearchResultVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.lantavel.dongfeng.client.ui.job.JobSearchResultVM ViewModel) {
        // The field is written outside the lock; the 0x20 flag set next makes every group except
        // the layout manager re-read it, so listeners move from the old view model's observables
        // to the new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that its viewModel property changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public com.lantavel.dongfeng.client.ui.job.JobSearchResultVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the framework
        // to schedule a rebind, false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingmore((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAreaName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole observable changed. Any other id is ignored and does not
            // trigger a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableInt ViewModelPageStatus, int fieldId) {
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
    private boolean onChangeViewModelIsLoadingmore(ObservableField<Boolean> ViewModelIsLoadingmore, int fieldId) {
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
    private boolean onChangeViewModelAreaName(ObservableField<String> ViewModelAreaName, int fieldId) {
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
     * A list change sets only 0x10, so executeBindings rebuilds the adapter but leaves text,
     * clicks and refresh state alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag raised while the views are being
            // updated starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or one of its observables is
        // null.
        boolean viewModelIsRefreshingGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        int viewModelPageStatusGet = 0;
        boolean viewModelIsLoadingmoreGet = false;
        com.kelin.mvvmlight.command.ReplyItemCommand viewModelOnItemClickCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSearchClick = null;
        ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnAreaClick = null;
        java.lang.String viewModelAreaNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCancelClick = null;
        com.lantavel.dongfeng.client.ui.job.JobSearchResultVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelAreaName = null;
        android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobInfo> viewModelItems = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableInt viewModelPageStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;

        // 0x7f covers every flag. Each group's mask is its own bit plus 0x60, so a new view model
        // or a full invalidate re-reads all groups, while a single field change re-reads only its
        // own.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Commands are plain fields, not observables, so they are read again only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onSearchClick
                        viewModelOnSearchClick = viewModel.onSearchClick;
                        // read viewModel.onAreaClick
                        viewModelOnAreaClick = viewModel.onAreaClick;
                        // read viewModel.onCancelClick
                        viewModelOnCancelClick = viewModel.onCancelClick;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClickCommand
                        viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Runs even when viewModel is null so the listener on the previous list is
                    // replaced; slot 4 must match case 4 in onFieldChange.
                    updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    // Registering before reading means a change made after this point still raises
                    // flag 0 for the next pass.
                    updateRegistration(0, viewModelIsRefreshing);

                    // safeUnbox turns a null Boolean into false, so an unset isRefreshing stops
                    // the refresh indicator.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshing.get());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    // pageStatus is an ObservableInt, so get() needs no unboxing and reads 0 when
                    // nothing is bound.
                    updateRegistration(1, viewModelPageStatus);

                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingmore
                        viewModelIsLoadingmore = viewModel.isLoadingmore;
                    }
                    // Slot 2 ties later isLoadingmore changes to onChangeViewModelIsLoadingmore
                    // and flag 0x4.
                    updateRegistration(2, viewModelIsLoadingmore);

                    if (viewModelIsLoadingmore != null) {
                        // read viewModel.isLoadingmore.get()
                        viewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmore.get());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaName
                        viewModelAreaName = viewModel.areaName;
                    }
                    // Slot 3 ties later areaName changes to onChangeViewModelAreaName and flag
                    // 0x8.
                    updateRegistration(3, viewModelAreaName);

                    if (viewModelAreaName != null) {
                        // read viewModel.areaName.get()
                        viewModelAreaNameGet = viewModelAreaName.get();
                    }
            }
        }
        // Example: a new area name alone raises 0x8; 0x8 & 0x68 is nonzero so the text is set,
        // while 0x8 & 0x60 is zero so the click commands below are not reapplied.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAreaNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // mboundView1 both shows the area name and fires onAreaClick.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnAreaClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnSearchClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnCancelClick);
            com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView4, viewModelOnEmptyRetryCommand);
            // Refresh and load-more commands both attach to refreshLayout, which also receives the
            // two indicator states further down.
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Drives the loading frame from the integer page status; with no view model it
            // receives 0.
            com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView4, viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only bit 6 reaches here, so the layout manager is set once per invalidateAll rather
            // than on every view model change.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The adapter is set from the item view, the list and the item click command together
            // whenever any of them or the view model changes; no factory, item ids, view holder
            // factory or second item command is passed.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelOnItemClickCommand, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Follows isLoadingmore; false when it is unset or no view model is bound.
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Follows isRefreshing; false when it is unset or no view model is bound.
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelIsRefreshingGet);
        }
    }

    public static FragmentJobSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate can attach the tree to root and builds the binding from the
        // layout id.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_job_search_result, root, attachToRoot, bindingComponent);
    }

    public static FragmentJobSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobSearchResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then checks and binds the
        // result.
        return bind(inflater.inflate(R.layout.fragment_job_search_result, null, false), bindingComponent);
    }

    public static FragmentJobSearchResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobSearchResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a view from another layout fails here
        // with RuntimeException rather than with a bad cast in the constructor.
        if (!"layout/fragment_job_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJobSearchResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel.isLoadingmore
        flag 3 (0x8L): viewModel.areaName
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
