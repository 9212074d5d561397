/*
 * Binds a layout to a MyGiftVM: a LoadingFrameLayout, a SmartRefreshLayout, and a ListView of
 * JobRecommendInfo items. Four observables (isRefreshing, pageStatus, isLoadingmore and items) are
 * registered under local ids 0 to 3, and a change to any of them sets its own bit in a six-bit
 * dirty mask. setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings takes a snapshot
 * of the mask, clears it, re-reads only the groups whose bits are set, and then passes the values
 * to binding adapters. The page status and retry command go to the loading layout, the refresh and
 * load-more states and commands go to the refresh layout, and the item list and click command go
 * to the ListView. All bindings run one way, from model to view.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.ui.user.MyGiftVM;

public class FragmentMyGiftBinding extends ViewDataBinding {

    /**
     * Both null: mapBindings is given no included layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mRootLayout;

    /**
     * Slot 1; it receives pageStatus through changeLoadingStatus and onEmptyRetryCommand through
     * retryCommand.
     */
    private final com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout mLoadingLayout;

    /**
     * Slot 3 of the binding array; it receives the items adapter and the item-click command.
     */
    public final android.widget.ListView recyclerView;

    /**
     * Slot 2; it receives the refresh and load-more commands and both boolean states.
     */
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    private MyGiftVM mViewModel;

    // Dirty flags


    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel.isLoadingmore
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    public FragmentMyGiftBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

        // The 4 is the number of observable slots tracked by the base class, one for each local id
        // from 0 to 3.
        super(bindingComponent, root, 4);
        // Four slots; note that the refresh layout is at index 2 and the ListView at index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLoadingLayout = (com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mLoadingLayout.setTag(null);
        this.recyclerView = (android.widget.ListView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x3f, 0x30, 0x38,
                // 0x31, 0x32, 0x34). Example: 0x20 & 0x31 = 0x20, so the refresh state is re-read
                // and applied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // A non-null value that is not a MyGiftVM fails the cast with a ClassCastException.
        boolean variableSet = true;
            switch (variableId) {

        // Any id other than BR.viewModel returns false.
        case BR.viewModel :
            setViewModel((com.lantavel.dongfeng.client.ui.user.MyGiftVM) variable);
            break;
        default:
            variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Bit 0x10 also matches every mask. All four commands are re-read, and all four observables
     * are re-registered to the new model's fields.
     */
    public void setViewModel(com.lantavel.dongfeng.client.ui.user.MyGiftVM ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.lantavel.dongfeng.client.ui.user.MyGiftVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids given to updateRegistration: 0 isRefreshing, 1
        // pageStatus, 2 isLoadingmore, 3 items. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobRecommendInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all (whole value changed) marks the field dirty. Other ids return false and
     * trigger no rebind.
     */
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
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
    /**
     * Bit 0x2, matched by mask 0x32, re-applies the loading status.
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
    /**
     * Bit 0x4, matched by mask 0x34, re-applies the load-more state.
     */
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
     * Bit 0x8, matched by mask 0x38, rebuilds the ListView adapter.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobRecommendInfo> ViewModelItems, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so changes made during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.onEmptyRetryCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        // viewModel.onLoadMoreCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        // viewModel.isLoadingmore.get()
        java.lang.Boolean viewModelIsLoadingmoreGet = null;
        // viewModel.isRefreshing.get()
        java.lang.Boolean viewModelIsRefreshingGet = null;
        // viewModel.onItemClickCommand
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelOnItemClickCommand = null;
        // viewModel.itemView
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        // viewModel.pageStatus
        android.databinding.ObservableInt viewModelPageStatus = null;
        // unboxed viewModel.isLoadingmore.get(), false when null
        boolean isLoadingmoreValue = false;
        // viewModel.isLoadingmore
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        // viewModel.isRefreshing
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        // viewModel.onRefreshCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        // unboxed viewModel.isRefreshing.get(), false when null
        boolean isRefreshingValue = false;
        // viewModel
        com.lantavel.dongfeng.client.ui.user.MyGiftVM viewModel = mViewModel;
        // viewModel.pageStatus.get()
        int viewModelPageStatusGet = 0;
        // viewModel.items
        android.databinding.ObservableList<com.lantavel.dongfeng.client.data.bean.JobRecommendInfo> viewModelItems = null;



        if (((dirtyFlags & 0x3fL) != 0)) {


            // 0x30 is viewModel or invalidation only. The four commands are plain fields and are
            // not observed, so replacing one on the model goes unnoticed until setViewModel or
            // invalidateAll.
            if (((dirtyFlags & 0x30L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onItemClickCommand
                        viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
            // 0x38 is items (0x8), viewModel (0x10) or invalidation (0x20).
            if (((dirtyFlags & 0x38L) != 0)) {




                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }

                    // Any change to the list arrives at onFieldChange with BR._all, sets 0x8 and
                    // re-runs setAdapter below. itemView is read under the same mask, so it is
                    // refreshed along with items.
                    updateRegistration(3, viewModelItems);
            }
            // 0x31 is isRefreshing (0x1) plus the two whole-model bits.
            if (((dirtyFlags & 0x31L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }

                    updateRegistration(0, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }


                    // A null field, a null value or a missing model all give false, so setRefresh
                    // never receives null.
                    isRefreshingValue = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            // 0x32 is pageStatus (0x2) plus the whole-model bits. Without a model or field,
            // viewModelPageStatusGet stays 0, and 0 is passed on.
            if (((dirtyFlags & 0x32L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }

                    updateRegistration(1, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }
            }
            // 0x34 is isLoadingmore (0x4) plus the whole-model bits; it is unboxed the same way as
            // isRefreshing.
            if (((dirtyFlags & 0x34L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isLoadingmore
                        viewModelIsLoadingmore = viewModel.isLoadingmore;
                    }

                    updateRegistration(2, viewModelIsLoadingmore);


                    if (viewModelIsLoadingmore != null) {
                        // read viewModel.isLoadingmore.get()
                        viewModelIsLoadingmoreGet = viewModelIsLoadingmore.get();
                    }


                    isLoadingmoreValue = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
            }
        }
        // The view updates run in a fixed order: commands, status, adapter, load-more, refresh.
        // With no model, null commands are passed.
        if ((dirtyFlags & 0x30L) != 0) {

            com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter.retryCommand(this.mLoadingLayout, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.listview.ViewBindingAdapter.onItemClickCommand(this.recyclerView, viewModelOnItemClickCommand);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Called with 0 when pageStatus or the model is missing.
            com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mLoadingLayout, viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Builds the ListView adapter from the item view and the list. The factory, drop-down
            // item view, item-id and enabled callbacks are passed as null.
            com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory)null, (com.kelin.mvvmlight.collectionadapter.ItemView)null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIsEnabled)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The refresh layout receives load-more and refresh states in separate calls, driven
            // by bits 0x4 and 0x1.
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setLoadMore(this.refreshLayout, isLoadingmoreValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setRefresh(this.refreshLayout, isRefreshingValue);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default binding component.
     */
    public static FragmentMyGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMyGiftBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.fragment_my_gift, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyGiftBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyGiftBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.fragment_my_gift, null, false), bindingComponent);
    }
    public static FragmentMyGiftBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyGiftBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must be exactly this string; anything else, including null, throws a
        // RuntimeException.
        if (!"layout/fragment_my_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyGiftBinding(bindingComponent, view);
    }
}
