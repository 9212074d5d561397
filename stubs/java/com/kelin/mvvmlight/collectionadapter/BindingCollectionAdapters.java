/*
 * Stand-in for the unserved com.kelin.mvvmlight library: the collection binding adapters for
 * AdapterViews.
 */
package com.kelin.mvvmlight.collectionadapter;

import android.widget.AdapterView;

import com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory;

import java.util.List;

public class BindingCollectionAdapters {
    public static ItemViewArg toItemViewArg(ItemView itemView) {
        return new ItemViewArg(itemView);
    }

    /**
     * The factory, dropDownItemView, itemIds and itemIsEnabled arguments are ignored here; the
     * library applies them to the adapter it builds.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(AdapterView adapterView, ItemViewArg arg, List<T> items,
                                      BindingAdapterViewFactory factory, ItemView dropDownItemView,
                                      BindingListViewAdapter.ItemIds<T> itemIds,
                                      BindingListViewAdapter.ItemIsEnabled<T> itemIsEnabled) {
        if (arg == null || arg.itemView() == null) {
            return;
        }
        BindingListViewAdapter<T> adapter = adapterView.getAdapter() instanceof BindingListViewAdapter
                ? (BindingListViewAdapter<T>) adapterView.getAdapter() : null;
        if (adapter == null) {
            adapter = new BindingListViewAdapter<>(arg.itemView());
            adapter.setItems(items);
            adapterView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }
}
