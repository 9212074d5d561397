/*
 * Unchecked exception for interface errors; either constructor shows the message as a toast
 * through ToastUtil as soon as it is created.
 */
package com.lantavel.dongfeng.client.data.exception;

import com.lantavel.dongfeng.client.support.util.ToastUtil;

/**
 * 接口错误异常,创建时会直接弹出提示信息
 */
public class ApiException extends RuntimeException {
  public ApiException(String detailMessage) {
    super(detailMessage);
    ToastUtil.INSTANCE.toast(detailMessage);
  }
  public ApiException(int errCode, String msg) {
    super(msg);
    ToastUtil.INSTANCE.toast(msg);
  }
}
