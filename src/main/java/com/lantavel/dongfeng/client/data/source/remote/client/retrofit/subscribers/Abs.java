/*
 * Server reply envelope as Gson fills it: a status code, an error message and a typed payload.
 * isSuccess compares the code with AppError.SUCCESS, and getErrMsg never returns null.
 */
package com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers;

import com.lantavel.dongfeng.client.data.exception.AppError;

/**
 * http请求返回的公共结构
 */
public class Abs<T> {
    private int code;
    private String errMsg;
    private T data;

    public boolean isSuccess() {
        return code == AppError.SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg == null ? "" : errMsg;
    }

    public T getData() {
        return data;
    }
}
