/*
 * Gives the map screen's fragment typed handles to its search field, map view and list button. The
 * constructor collects them once from the inflated tree by view id, and bind reaches the
 * constructor only after checking the root's layout tag. No binding variables exist, so the dirty
 * flag just records whether the scheduled pass has run, and that pass writes nothing.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.MapView;
import com.lantavel.dongfeng.client.R;

/**
 * The map screen: search box, map and the list button.
 */
public class FragmentMapviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids take 1
     * to 3 and mapBindings is asked for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.mapview, 2);
        sViewsWithIds.put(R.id.ib_list, 3);
    }

    public final EditText etSearch;

    public final ImageButton ibList;

    public final MapView mapview;

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentMapviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        this.ibList = (ImageButton) bindings[3];
        this.mapview = (MapView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a later direct bind of this same view fails the check
        // in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only flag and stands for a full rebind.
            mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so any id is refused and false tells the caller
        // nothing was set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock turns hasPendingBindings false; nothing is bound, so no
            // view is touched.
            mDirtyFlags = 0;
        }
    }
    public static FragmentMapviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMapviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMapviewBinding>inflate(inflater, com.lantavel.dongfeng.client.R.layout.fragment_mapview, root, attachToRoot, bindingComponent);
    }
    public static FragmentMapviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMapviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(com.lantavel.dongfeng.client.R.layout.fragment_mapview, null, false), bindingComponent);
    }
    public static FragmentMapviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMapviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The string must match the tag the data binding compiler writes on this layout's root;
        // otherwise the message shows the tag that was found, possibly null.
        if (!"layout/fragment_mapview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMapviewBinding(bindingComponent, view);
    }
}
