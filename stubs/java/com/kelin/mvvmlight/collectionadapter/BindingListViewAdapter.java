/*
 * Stand-in for the unserved com.kelin.mvvmlight library: a ListView adapter that inflates each
 * item's layout through DataBindingUtil and sets the item on its variable.
 */
package com.kelin.mvvmlight.collectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class BindingListViewAdapter<T> extends BaseAdapter {
    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    /**
     * This is never consulted here, so every row stays enabled; the library's adapter asks it in
     * isEnabled.
     */
    public interface ItemIsEnabled<T> {
        boolean isEnabled(int position, T item);
    }

    private final ItemView itemView;
    private List<T> items;
    private final ObservableList.OnListChangedCallback<ObservableList<T>> callback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
                    notifyDataSetChanged();
                }
            };

    public BindingListViewAdapter(ItemView itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<T> newItems) {
        if (items == newItems) {
            return;
        }
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).removeOnListChangedCallback(callback);
        }
        items = newItems;
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * This is always the position here; the library's adapter takes the id from ItemIds when one
     * is set.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), itemView.layoutRes(), parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setVariable(itemView.bindingVariable(), items.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
