/*
 * Binds one CityInfo to a layout that holds a title TextView and a nested RecyclerView of its
 * areas. The area name goes to the TextView. The area list, with cityInfo.areaView as the item
 * view, is passed to BindingRecyclerViewAdapters.setAdapter. Dirty bits are 0x1 for setCityInfo
 * and 0x2 for invalidateAll, and the layout manager is set only when 0x2 is present. Nothing
 * observable is registered, so changes to the name or the list show only after setCityInfo is
 * called again.
 */
package com.lantavel.dongfeng.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.AreaInfo;
import com.lantavel.dongfeng.client.data.bean.CityInfo;

import java.util.List;

public class ItemCityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final RecyclerView mboundView2;
    /**
     * -1L sets every bit, so the first pass sets the text, the adapter and the layout manager.
     */
    private long mDirtyFlags = -1L;
    // variables
    private CityInfo mCityInfo;

    public ItemCityBinding(DataBindingComponent bindingComponent, View root) {
        // Tracks 0 observable fields; onFieldChange therefore has no cases and returns false.
        super(bindingComponent, root, 0);
        // Maps 3 views: index 0 is the root layout, index 1 is the name text and index 2 is the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which also matches the 0x3 masks, so a full invalidation sets the text,
            // the adapter and the layout manager again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case BR.cityInfo:
                setCityInfo((CityInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCityInfo(CityInfo CityInfo) {
        this.mCityInfo = CityInfo;
        synchronized (this) {
            // Bit 0x1 matches the 0x3 masks but not 0x2, so replacing the city refreshes the name
            // and the list without setting a new layout manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cityInfo);
        super.requestRebind();
    }

    public CityInfo getCityInfo() {
        return mCityInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // cityInfo.areaView
        ItemView cityInfoAreaView = null;
        // cityInfo
        CityInfo cityInfo = mCityInfo;
        // cityInfo.areaName
        String cityInfoAreaName = null;
        // cityInfo.areaList
        List<AreaInfo> cityInfoAreaList = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null CityInfo all three locals stay null, and the text, item view and list
            // are passed as null.
            if (cityInfo != null) {
                // read cityInfo.areaView
                cityInfoAreaView = cityInfo.areaView;
                // read cityInfo.areaName
                cityInfoAreaName = cityInfo.getAreaName();
                // read cityInfo.areaList
                cityInfoAreaList = cityInfo.getAreaList();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, cityInfoAreaName);
            // Only the item view and the list come from the city; the factory, item ids, view
            // holder factory and both item commands are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemViewArg(cityInfoAreaView), cityInfoAreaList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Trace: construction leaves all bits set, so this runs on the first pass. A later
            // setCityInfo gives flags 0x1, and 0x1 & 0x2 is 0, so the RecyclerView keeps the
            // LayoutManagers.grid(3, false) manager it already has.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.grid(3, false));
        }
    }

    public static ItemCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with root as parent; attachToRoot decides whether the new view is added to it.
        return DataBindingUtil.<ItemCityBinding>inflate(inflater, R.layout.item_city, root, attachToRoot, bindingComponent);
    }

    public static ItemCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly.
        return bind(inflater.inflate(R.layout.item_city, null, false), bindingComponent);
    }

    public static ItemCityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before a binding is created.
        if (!"layout/item_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCityBinding(bindingComponent, view);
    }
}
