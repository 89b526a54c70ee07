/*
 * OkHttp interceptor that rebuilds every outgoing request with an added Authorization header
 * holding the token saved in the wipesMerchant preferences, then sends the rebuilt request on.
 */
package com.beldebex.wipesmerchant.http;

import android.content.Context;

import com.beldebex.wipesmerchant.view.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义拦截器，为每个请求添加Authorization请求头
 */
public class MyRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Request.Builder builder = request.newBuilder();
        // With no saved token, the header is sent with an empty value.
        builder.addHeader("Authorization", MyApplication.context.getSharedPreferences("wipesMerchant", Context.MODE_PRIVATE).getString("token",""));
        request = builder.build();
        return chain.proceed(request);
    }
}
