/*
 * Connects the fragment_home layout to a HomeVM. Setting the view model, or a change in one of its
 * three observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and reads only the view-model members tied to the set
 * bits. It re-registers listeners on the three fields and writes the area text, click commands,
 * refresh and load-more commands, and refresh and load-more states to the views. The static
 * inflate and bind factories create instances, and bind first checks the root view's tag.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.ui.home.HomeVM;

public class FragmentHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar and recyclerView layout ids to slots 4 and 5 of the bindings array, so
     * those two are found by id. Slots 0 to 3 are found through their binding tags, which the
     * constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    public final com.lantavel.dongfeng.client.support.view.DefinedListView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    // variables
    private HomeVM mViewModel;

    public FragmentHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots, 0 to 2, which executeBindings fills with
        // updateRegistration and onFieldChange dispatches on.
        super(bindingComponent, root, 3);
        // 6 is the bindings array length, covering indices 0 to 5 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (com.lantavel.dongfeng.client.support.view.DefinedListView) bindings[5];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Marks every bit dirty so that the first pass writes all view values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it falls inside every mask in executeBindings (0x18, 0x19,
                // 0x1a, 0x1c). Assigning it alone therefore still rereads and rewrites everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because mDirtyFlags
            // starts with all bits set and the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value that is not
     * a HomeVM throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.lantavel.dongfeng.client.ui.home.HomeVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bindable Setter
     */
     public void setViewModel(com.lantavel.dongfeng.client.ui.home.HomeVM ViewModel) {
        // Bit 0x8 lies in all four masks in executeBindings, so a new view model rereads commands
        // and all three fields. With null, the reads are skipped, so the views get false states,
        // null text and null commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.lantavel.dongfeng.client.ui.home.HomeVM getViewModel() {
        return mViewModel;
    }

    /**
     * @return true if the field data are taken into account.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateRegistration in executeBindings: 0
        // isRefreshing, 1 isLoadingmore, 2 areaName. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAreaName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only BR._all marks the binding dirty, and ObservableField.set notifies with it.
        // Any other id is ignored and reported as not handled.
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
     * Same pattern as isRefreshing, for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelIsLoadingmore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingmore, int fieldId) {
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
     * Same pattern for slot 2 and bit 0x4.
     */
    private boolean onChangeViewModelAreaName(android.databinding.ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingmoreGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelIsRefreshingGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSearchClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnAreaClick = null;
        java.lang.String viewModelAreaNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelAreaName = null;
        java.lang.Boolean viewModelIsRefreshingValue = null;
        java.lang.Boolean viewModelIsLoadingmoreValue = null;
        com.lantavel.dongfeng.client.ui.home.HomeVM viewModel = mViewModel;

        // 0x1f is the union of all five bits. When it is zero, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The commands are plain fields with no observable slot, so they are reread only on a
            // new view model (0x8) or a full invalidate (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onSearchClick
                        viewModelOnSearchClick = viewModel.onSearchClick;
                        // read viewModel.onAreaClick
                        viewModelOnAreaClick = viewModel.onAreaClick;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
            // 0x19 combines the isRefreshing bit with the view-model and invalidate bits. A change
            // in the field alone (0x1) reaches only this block and the setRefresh write.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Points slot 0's listener at the field currently held by the view model. That
                // field is null when there is no view model.
                updateRegistration(0, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingValue = viewModelIsRefreshing.get();
                }
                // safeUnbox turns a null Boolean into false. For example, a view model whose
                // isRefreshing holds null leads to setRefresh(refreshLayout, false).
                viewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingmore
                    viewModelIsLoadingmore = viewModel.isLoadingmore;
                }
                // Same as slot 0, for isLoadingmore.
                updateRegistration(1, viewModelIsLoadingmore);
                if (viewModelIsLoadingmore != null) {
                    // read viewModel.isLoadingmore.get()
                    viewModelIsLoadingmoreValue = viewModelIsLoadingmore.get();
                }
                viewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmoreValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.areaName
                    viewModelAreaName = viewModel.areaName;
                }
                // If areaName or its value is null, null is passed to setText below.
                updateRegistration(2, viewModelAreaName);
                if (viewModelAreaName != null) {
                    // read viewModel.areaName.get()
                    viewModelAreaNameGet = viewModelAreaName.get();
                }
            }
        }
        // Each write block uses the same mask as its read block, so it writes only values read in
        // this pass. For example, flags 0x4 write only the text.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAreaNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The area text view and the second LinearLayout get the view model's click commands.
            // The refresh layout gets its load-more and refresh commands.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnAreaClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnSearchClick);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Uses the unboxed isLoadingmore value, which is false when there is no view model or
            // the field is null.
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.lantavel.dongfeng.client.support.bindingadapter.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelIsRefreshingGet);
        }
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflate overloads without a component fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot,
                bindingComponent);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of fragment_home carries the tag "layout/fragment_home_0". Any other view,
        // including one with a null tag, makes bind throw a RuntimeException.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.isLoadingmore
        flag 2 (0x4L): viewModel.areaName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
