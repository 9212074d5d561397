/*
 * Enum singleton that builds the ZqsAPI proxy once, while the constant initialises, from the
 * shared Retrofit builder bound to BASE_URL, then hands that proxy to every caller.
 */
package com.lantavel.dongfeng.client.data.source.remote.service;

import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.client.RetrofitClient;

import retrofit2.Retrofit;

/**
 * Remote API service.
 * Single instance
 */
public enum ZqsService {

	INSTANCE;


	private ZqsAPI mAPI;

	ZqsService() {
		Retrofit retrofit = RetrofitClient.INSTANCE.getRetrofitBuilder()
		        .baseUrl(ZqsAPI.BASE_URL)
				.build();
		mAPI = retrofit.create(ZqsAPI.class);
	}

    public ZqsAPI getApi() {
		return mAPI;
	}
}
