/*
 * Stand-in for the unserved com.kelin.mvvmlight library: the RecyclerView binding adapters.
 */
package com.kelin.mvvmlight.collectionadapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemViewArg;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;

import java.util.List;

public class BindingRecyclerViewAdapters {
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }

    /**
     * The factory, itemIds and viewHolderFactory arguments are ignored here; the library creates
     * the adapter through a non-null factory, gives it stable ids from itemIds and builds holders
     * with viewHolderFactory.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg arg, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory,
                                      BindingRecyclerViewAdapter.ItemIds<T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      ReplyItemCommand<Integer, View> onItemClickCommand,
                                      ReplyItemCommand<Integer, View> onItemChildClickCommand) {
        if (arg == null || arg.itemView() == null) {
            return;
        }
        BindingRecyclerViewAdapter<T> adapter = recyclerView.getAdapter() instanceof BindingRecyclerViewAdapter
                ? (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter() : null;
        if (adapter == null) {
            adapter = new BindingRecyclerViewAdapter<>(arg.itemView());
            adapter.setItemCommands(onItemClickCommand, onItemChildClickCommand);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItemCommands(onItemClickCommand, onItemChildClickCommand);
            adapter.setItems(items);
        }
    }
}
