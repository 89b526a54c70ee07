/*
 * Loads the user's profile, the service phone number and version data, and refreshes the token,
 * each through one asynchronous request on the shared API service. The first three methods hand
 * their result straight to a MineNewsListener. freshToken takes no listener and instead writes the
 * new token to the app's SharedPreferences through saveToLocal. Error responses reach empty
 * handlers, so no callback fires, and after a failed freshToken the stored token stays as it was.
 */
package com.beldebex.wipesmerchant.model;

import android.app.Activity;
import android.content.SharedPreferences;

import com.beldebex.wipesmerchant.bean.MineMessageBean;
import com.beldebex.wipesmerchant.bean.MineVersionBean;
import com.beldebex.wipesmerchant.bean.ServicePhoneBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MineNewsListener;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.HashMap;

public class MineModel {
    public void getUserInfo(MineNewsListener mineNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().userInfo().enqueue(new MyCallBack<MineMessageBean>() {
            @Override
            public void onResponseHanded(MineMessageBean messageBean) {
                mineNewsListener.onGetUserInfoSuccess(messageBean);
            }

            @Override
            public void onResponseError(BaseResponse<MineMessageBean> response) {

            }
        });
    }

    public void getServicePhone(MineNewsListener mineNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().servicePhone().enqueue(new MyCallBack<ServicePhoneBean>() {
            @Override
            public void onResponseHanded(ServicePhoneBean phoneBean) {
                mineNewsListener.onGetServicePhoneSuccess(phoneBean);
            }

            @Override
            public void onResponseError(BaseResponse<ServicePhoneBean> response) {

            }
        });
    }

    public void getVersion(MineNewsListener mineNewsListener, HashMap<String, String> map) {
        // The map is sent unchanged as the version request's parameters.
        RetrofitServiceManager.getInstance().getApiService().ownerVersion(map).enqueue(new MyCallBack<MineVersionBean>() {
            @Override
            public void onResponseHanded(MineVersionBean versionBean) {
                mineNewsListener.onGetVersionSuccess(versionBean);
            }

            @Override
            public void onResponseError(BaseResponse<MineVersionBean> response) {

            }
        });
    }

    /**
     * 刷新并保存token
     */
    public void freshToken() {
        // No caller is notified when this finishes, so code that needs the new token has to read
        // it from SharedPreferences afterwards.
        RetrofitServiceManager.getInstance().getApiService().freshToken().enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String token) {
                saveToLocal(token);
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }

    /**
     * Each call overwrites the single stored token, so the latest successful refresh wins.
     */
    private void saveToLocal(String token) {
        // Any code that reads the token must use this same file name "wipesMerchant" and key
        // "token". MODE_PRIVATE limits the file to this app.
        SharedPreferences sp = MyApplication.context.getSharedPreferences("wipesMerchant", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", token);
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // not read here.
        editor.commit();
    }
}
