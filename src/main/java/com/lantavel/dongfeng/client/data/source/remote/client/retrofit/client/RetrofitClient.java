/*
 * Holds one shared OkHttpClient as an enum singleton. The client uses the cache from CacheUtil, a
 * 15 second connect timeout and a 30 second read timeout. getRetrofitBuilder hands out builders
 * that share this client and add Gson conversion and RxJava call adaptation.
 */
package com.lantavel.dongfeng.client.data.source.remote.client.retrofit.client;

import com.lantavel.dongfeng.client.support.util.CacheUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client
 * Single instance
 */
public enum RetrofitClient {
    INSTANCE;

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .cache(CacheUtil.getCache())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Returns a new builder on each call with no base URL set. The caller must add one, because
     * Retrofit's build throws without it.
     */
    public Retrofit.Builder getRetrofitBuilder() {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    }
}
