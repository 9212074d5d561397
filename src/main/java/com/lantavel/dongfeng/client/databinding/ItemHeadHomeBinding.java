/*
 * Gives the home list's header row typed access to its carousel FrameLayout and its four category
 * TextViews. The constructor fills the final fields once through the id table, and bind checks the
 * root's layout tag first. A HomeVM can arrive through setViewModelHome or through setVariable
 * with BR.viewModelHome. Setting it raises dirty bit 0x1 and schedules a pass, which clears the
 * flags without writing to any view.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.ui.home.HomeVM;

/**
 * The header row of the home list: the carousel container and the category tabs.
 */
public class ItemHeadHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The carousel frame and the four tabs take slots 1 to 5 after the root at 0, which is why
     * mapBindings is asked for 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_pic, 1);
        sViewsWithIds.put(R.id.tv_fulltime, 2);
        sViewsWithIds.put(R.id.tv_parttime, 3);
        sViewsWithIds.put(R.id.tv_zerotime, 4);
        sViewsWithIds.put(R.id.tv_near_job, 5);
    }

    public final FrameLayout flPic;

    public final TextView tvFulltime;

    public final TextView tvNearJob;

    public final TextView tvParttime;

    public final TextView tvZerotime;

    private final LinearLayout mboundView0;

    private HomeVM mViewModelHome;

    /**
     * Bit 0x1 is the view model and 0x2 is a full rebind; -1L starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public ItemHeadHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flPic = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFulltime = (TextView) bindings[2];
        this.tvNearJob = (TextView) bindings[5];
        this.tvParttime = (TextView) bindings[3];
        this.tvZerotime = (TextView) bindings[4];
        setRootTag(root);
        // Leaves 0x2 pending until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 with 0x2; either value keeps hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModelHome is the one variable; an object that is not a HomeVM fails the cast
            // with a ClassCastException.
            case BR.viewModelHome :
                setViewModelHome((HomeVM) variable);
                break;
            default:
                // Unknown ids return false, so the caller knows the variable was not applied.
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stored: the header's tabs get their listeners from HomeListAdatper.
     */
    public void setViewModelHome(HomeVM ViewModelHome) {
        this.mViewModelHome = ViewModelHome;
        synchronized (this) {
            // OR-ing keeps a pending 0x2, so invalidateAll followed by this call still yields 0x3
            // for a single pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change before the pass is scheduled.
        notifyPropertyChanged(BR.viewModelHome);
        super.requestRebind();
    }

    public HomeVM getViewModelHome() {
        return mViewModelHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears both bits under the lock; the stored HomeVM is not read here, so setting it
            // changes nothing on screen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemHeadHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeadHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHeadHomeBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.item_head_home, root, attachToRoot, bindingComponent);
    }
    public static ItemHeadHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeadHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.item_head_home, null, false), bindingComponent);
    }
    public static ItemHeadHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeadHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that lacks this layout's tag, or whose tag the constructor already cleared, is
        // refused with that tag in the message.
        if (!"layout/item_head_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeadHomeBinding(bindingComponent, view);
    }
}
