/*
 * Stand-in for the unserved com.kelin.mvvmlight library: the adapter factory type that the
 * binding classes pass as null.
 */
package com.kelin.mvvmlight.collectionadapter.factories;

public interface BindingAdapterViewFactory {
}
