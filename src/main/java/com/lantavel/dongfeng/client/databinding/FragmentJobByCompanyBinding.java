/*
 * Binds a JobByCompanyVM to a layout made of a LinearLayout root, a LoadingFrameLayout, a
 * SmartRefreshLayout and a RecyclerView. Setting the view model, or a change in one of its four
 * observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits in one step and pushes only the affected values into the views through binding
 * adapters. The constructor maps the views by binding index, clears their tags and marks
 * everything dirty, so the first pass sets every view. The static inflate and bind methods create
 * instances, and bind rejects a view whose tag is not this layout's tag.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.support.widget.loading.LoadingFrameLayout;
import com.lantavel.dongfeng.client.support.widget.loading.ViewBindingAdapter;
import com.lantavel.dongfeng.client.ui.job.JobByCompanyVM;

public class FragmentJobByCompanyBinding extends ViewDataBinding {

    /**
     * Both fields are null because the layout has no included layouts and no views located only by
     * id, so mapBindings finds all four views by binding index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    private final LinearLayout mboundView0;

    private final LoadingFrameLayout mboundView1;

    private JobByCompanyVM mViewModel;

    /**
     * Bit meanings: 0x1 isRefreshing, 0x2 pageStatus, 0x4 isLoadingmore, 0x8 items, 0x10 view
     * model replaced, 0x20 full rebind; every read and write is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentJobByCompanyBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // The array is indexed by binding index: 0 is the root LinearLayout, 1 the loading frame,
        // 2 the refresh layout and 3 the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Without this initial invalidation, no view would receive a value until the view model or
        // one of its fields changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 alone is enough because every mask tested in executeBindings includes
            // 0x20, so each branch runs on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag word is the only pending state checked, since this layout holds no included
            // child bindings.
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
            // Only BR.viewModel is taken; other ids return false so callers can tell
            // the variable was not taken.
            case BR.viewModel:
                setViewModel((JobByCompanyVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which every data mask in executeBindings includes, so commands, items and all
     * three observables are read again from the new model; passing null yields null commands,
     * false booleans and status 0.
     */
    public void setViewModel(JobByCompanyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public JobByCompanyVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isRefreshing,
        // 1 pageStatus, 2 isLoadingmore, 3 items; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingmore((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((ObservableList<JobInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only BR._all marks the binding dirty; any other id returns false and causes no
        // rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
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
                synchronized (this) {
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
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<JobInfo> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelIsLoadingmore = null;
        Boolean viewModelIsRefreshingGet = null;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        Boolean viewModelIsLoadingmoreGet = null;
        int viewModelPageStatusGet = 0;
        ReplyCommand viewModelOnRefreshCommand = null;
        ReplyItemCommand<Integer, View> viewModelOnItemClickCommand = null;
        ObservableList<JobInfo> viewModelItems = null;
        ItemView viewModelItemView = null;
        ObservableInt viewModelPageStatus = null;
        boolean viewModelIsLoadingmoreBoolean = false;
        boolean viewModelIsRefreshingBoolean = false;
        ObservableField<Boolean> viewModelIsRefreshing = null;
        JobByCompanyVM viewModel = mViewModel;

        // Flags 0x1-0x8 track the observed fields, 0x10 the view model itself, 0x20 a full rebind
        if ((dirtyFlags & 0x3fL) != 0) {

            // The three commands are plain fields with no observer, so they are read again only
            // when the view model is replaced (0x10) or on a full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
            }
            // Mask 0x38 makes a change to the items list also re-read itemView and the click
            // command, because all three feed the same setAdapter call.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClickCommand
                    viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // updateRegistration moves the slot-3 observer to the current list; with a null
                // view model it receives null, which leaves that slot without an observed list.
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

                // safeUnbox turns a null Boolean into false, so a missing view model or an
                // isRefreshing field holding null still turns refreshing off.
                viewModelIsRefreshingBoolean = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(1, viewModelPageStatus);

                // When pageStatus is unavailable, viewModelPageStatusGet keeps its starting value
                // of 0 and that status is sent to the loading frame.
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

                viewModelIsLoadingmoreBoolean = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
            }
        }

        // Mask 0x30 matches the read block above, so the retry, load-more and refresh commands are
        // rebound only when the view model itself changed or on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnEmptyRetryCommand);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs whenever pageStatus changes (0x2) as well as on view model replacement or full
            // rebind, switching the loading frame to the new status value.
            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGet);
        }
        // Only the full rebind bit installs the layout manager: after invalidateAll (0x20) it
        // runs, but setViewModel alone (0x10) skips it and keeps the manager already set.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The item view is wrapped with toItemViewArg; the factory, item ids, view holder
            // factory and last command are passed as null, and only the item click command comes
            // from the view model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, viewModelOnItemClickCommand, (ReplyItemCommand)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs for isLoadingmore changes (0x4) and on model replacement or full rebind, using
            // the unboxed value so null becomes false.
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelIsLoadingmoreBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Refresh state is applied last, after load-more, each time isRefreshing changes or
            // the whole binding is refreshed.
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelIsRefreshingBoolean);
        }
    }

    public static FragmentJobByCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobByCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only if attachToRoot is true,
        // and returns this binding type for it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_job_by_company, root, attachToRoot, bindingComponent);
    }

    public static FragmentJobByCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobByCompanyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root's layout tag is checked
        // before the constructor runs.
        return bind(inflater.inflate(R.layout.fragment_job_by_company, null, false), bindingComponent);
    }

    public static FragmentJobByCompanyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobByCompanyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check makes sure the view was inflated from fragment_job_by_company, so the
        // binding-index casts in the constructor match the expected view types.
        if (!"layout/fragment_job_by_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJobByCompanyBinding(bindingComponent, view);
    }
}
