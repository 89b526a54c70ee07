/*
 * Keeps one Retrofit ApiService for the app, built lazily on an OkHttp client with Gson
 * conversion, and delivers replies on the main thread. getInstance rebuilds the service whenever
 * the base address has moved. A service reference kept from earlier still points at the old
 * address, so callers fetch it through getInstance each time.
 */
package com.beldebex.wipesmerchant.http;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiService on MyUrl.baseUrl. Every request carries the token through
 * MyRequestInterceptor.
 */
public class RetrofitServiceManager {

    /**
     * Replaced, never changed in place, and only reassigned inside getInstance while it holds the
     * class lock.
     */
    private static RetrofitServiceManager mInstance;

    /**
     * The base address this instance was built on.
     */
    private final String baseUrl;
    private final ApiService apiService;

    private RetrofitServiceManager() {
        baseUrl = MyUrl.baseUrl;
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new MyRequestInterceptor())
                .build();
        // Retrofit rejects a base address whose path does not end in a slash, so MyUrl.baseUrl
        // must end with one or this construction throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                // Replies are handed to the callbacks on the main thread, where they touch views.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Built again when MyUrl.baseUrl has changed since the last build.
     */
    public static synchronized RetrofitServiceManager getInstance() {
        // After MyUrl.baseUrl switches, for example to another host, the next call builds a fresh
        // client and service, while references taken earlier keep the old address.
        if (mInstance == null || !mInstance.baseUrl.equals(MyUrl.baseUrl)) {
            mInstance = new RetrofitServiceManager();
        }
        return mInstance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
