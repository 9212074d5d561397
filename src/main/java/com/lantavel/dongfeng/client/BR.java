/*
 * Integer ids for bindable property names, matching the com.kelin.mvvmlight BR name for name and
 * value for value, so an id such as areaInfo = 1 means the same property in both.
 */
package com.lantavel.dongfeng.client;

public class BR {
  public static final int _all = 0;

  public static final int areaInfo = 1;

  public static final int category = 2;

  public static final int cityInfo = 3;

  public static final int gift = 4;

  public static final int jobInfo = 5;

  public static final int labelInfo = 6;

  public static final int nearInfo = 7;

  public static final int publishInfo = 8;

  public static final int recommendInfo = 9;

  public static final int searchInfo = 10;

  public static final int viewModel = 11;

  public static final int viewModelHome = 12;
}
