/*
 * Stand-in for the unserved com.kelin.mvvmlight library: the item view handed to the collection
 * adapters.
 */
package com.kelin.mvvmlight.collectionadapter;

public class ItemViewArg {
    private final ItemView itemView;

    public ItemViewArg(ItemView itemView) {
        this.itemView = itemView;
    }

    public ItemView itemView() {
        return itemView;
    }
}
