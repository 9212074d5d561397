/*
 * Stand-in for the unserved com.kelin.mvvmlight library: the adapter factory type that the
 * binding classes pass as null.
 */
package com.kelin.mvvmlight.collectionadapter.recyclerview.factories;

public interface BindingRecyclerViewAdapterFactory {
}
