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
		String mBaseUrl = ZqsAPI.BASE_URL;
		Retrofit retrofit = RetrofitClient.INSTANCE.getRetrofitBuilder()
		        .baseUrl(mBaseUrl)
				.build();
		mAPI = retrofit.create(ZqsAPI.class);
	}

    public ZqsAPI getApi() {
		return mAPI;
	}
}
