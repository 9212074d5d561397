/*
 * A single-method callback that hands back the clicked item as an untyped Object.
 */
package com.lantavel.dongfeng.client.support.widget.impl;

/**
 * 通用点击回调
 */
public interface CustomOnItemClick {
    void onItemClick(Object o);
}
