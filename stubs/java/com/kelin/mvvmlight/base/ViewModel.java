/*
 * Stand-in for the unserved com.kelin.mvvmlight library (a fork of MVVMLight): the marker interface
 * that every view model implements.
 */
package com.kelin.mvvmlight.base;

public interface ViewModel {
}
