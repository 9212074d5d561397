/*
 * Unwraps the Abs response wrapper into its payload as an RxJava map step, and throws an
 * ApiException carrying the response code for any unsuccessful response.
 */
package com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.func;

import com.lantavel.dongfeng.client.data.exception.ApiException;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;

import rx.functions.Func1;

/**
 * 将http返回的公共结构转换为数据，失败时抛出ApiException
 *
 * @param <T>
 */
public class AbsFunc<T> implements Func1<Abs<T>, T> {
	/**
	 * http请求返回的公共信息
	 */
	public T call(Abs<T> tAbs) {
		if (tAbs.isSuccess()) {
			return tAbs.getData();
		} else if (tAbs.getErrMsg().contains("Unable to resolve host")) {
			// A host-resolution failure text is replaced by a fixed offline message.
			throw new ApiException(tAbs.getCode(), "网络未连接");
		} else {
			throw new ApiException(tAbs.getCode(), tAbs.getErrMsg());
		}
	}

}
