/*
 * Sends password login, code login and verification-code requests through RetrofitServiceManager's
 * API service and reports success to a LoginNewsListener. Both login paths pass their returned
 * bean through saveToLocal, which writes the token to private preferences before the listener is
 * told, so a listener reading the token in onLoginSuccess finds it already stored. Each request is
 * enqueued, so every method returns at once and the listener fires later.
 */
package com.beldebex.wipesmerchant.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldebex.wipesmerchant.bean.LoginBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.LoginNewsListener;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.HashMap;

import retrofit2.Call;

public class LoginModel {

    /**
     * Password login with whatever fields the caller put in params; the map goes to the API
     * unchanged.
     */
    public void Login(final LoginNewsListener loginNewsListener, HashMap<String, String> params) {
        Call<BaseResponse<LoginBean>> call = RetrofitServiceManager.getInstance().getApiService().login(params);
        call.enqueue(new MyCallBack<LoginBean>() {
            @Override
            public void onResponseHanded(LoginBean bodyData) {
                saveToLocal(bodyData);
                loginNewsListener.onLoginSuccess();
            }

            // Empty, so a failed login calls no listener method and stores nothing.
            @Override
            public void onResponseError(BaseResponse<LoginBean> response) {
            }
        });
    }

    /**
     * Only requests a code: nothing is stored and the response body is ignored.
     */
    public void getAuthCode(final LoginNewsListener loginNewsListener, HashMap<String, String> params) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().authCode(params);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object bodyData) {
                loginNewsListener.onGetAuthCodeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {
            }
        });
    }

    public void codeLogin(final LoginNewsListener loginNewsListener, HashMap<String, String> params) {
        Call<BaseResponse<LoginBean>> call = RetrofitServiceManager.getInstance().getApiService().codeLogin(params);
        call.enqueue(new MyCallBack<LoginBean>() {
            @Override
            public void onResponseHanded(LoginBean bodyData) {
                saveToLocal(bodyData);
                loginNewsListener.onLoginSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<LoginBean> response) {

            }
        });
    }

    /**
     * commit writes synchronously, so the token is on disk before the success callback runs; it
     * replaces any earlier value under the token key in the wipesMerchant file.
     */
    private void saveToLocal(LoginBean bean) {
        SharedPreferences sp = MyApplication.context.getSharedPreferences("wipesMerchant", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", bean.getToken());
        editor.commit();
    }
}
