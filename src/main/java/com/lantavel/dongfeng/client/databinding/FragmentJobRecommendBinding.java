/*
 * Binds the recommend-job layout to a JobRecommendVM, whose only bound value is the
 * onRecommendClick command attached to the button. No observable is registered, so the views
 * change only when setViewModel or invalidateAll sets a dirty bit and executeBindings reads the
 * command again. The ListView and TextView are found by id and exposed as public fields for code
 * that holds the binding.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;

public class FragmentJobRecommendBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than through a binding tag, at indexes 2 and 3 of
        // the mapped array, so their tags are left as they are in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_contacts, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
    }
    public final android.widget.ListView lvContacts;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    public final android.widget.TextView tvTips;
    private com.lantavel.dongfeng.client.ui.job.JobRecommendVM mViewModel;

    public FragmentJobRecommendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: no updateRegistration happens here, so onFieldChange is never
        // reached through a registration.
        super(bindingComponent, root, 0);
        // Four views are mapped: the root at 0, the button at 1, and the two id-mapped views at 2
        // and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lvContacts = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone still passes the 0x3 mask, so the command is read and bound again.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.lantavel.dongfeng.client.ui.job.JobRecommendVM) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.lantavel.dongfeng.client.ui.job.JobRecommendVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view-model change; with a null view model, a null command is bound
            // to the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.lantavel.dongfeng.client.ui.job.JobRecommendVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, as in the setters, so a change
            // during binding schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantavel.dongfeng.client.ui.job.JobRecommendVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRecommendClick = null;

        // Both masks are 0x3, so any set bit reads the command and binds it; the two blocks always
        // run together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRecommendClick
                    viewModelOnRecommendClick = viewModel.onRecommendClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Without a view model, the command passed here is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnRecommendClick);
        }
    }

    public static FragmentJobRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_job_recommend, root, attachToRoot, bindingComponent);
    }

    public static FragmentJobRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind, like the published-list binding.
        return bind(inflater.inflate(R.layout.fragment_job_recommend, null, false), bindingComponent);
    }

    public static FragmentJobRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJobRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's throws RuntimeException before the constructor
        // runs.
        if (!"layout/fragment_job_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJobRecommendBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
