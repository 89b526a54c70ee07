/*
 * Manages special users through the shared API service: list, detail, edit, delete, and stop or
 * start. Every method enqueues one request and, on success, calls one SpecialUserNewsListener
 * method. Edit, stop and start all end in onChangeSpecialUserSuccess, so the callback alone
 * doesn't tell a listener which of them finished. Requests are independent, and none reads state
 * left by another.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.SpecialUserBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.SpecialUserNewsListener;

import java.util.HashMap;

public class SpecialUserModel {

    /**
     * The page bean is handed over unchanged; which page is fetched depends only on the map's
     * contents.
     */
    public void getSpecialUserList(SpecialUserNewsListener specialUserNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().specialUser(map).enqueue(new MyCallBack<MyPageBean<SpecialUserBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<SpecialUserBean> specialUserBeanMyPageBean) {
                specialUserNewsListener.onGetSpecialUserSuccess(specialUserBeanMyPageBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<SpecialUserBean>> baseResponse) {

            }
        });
    }

    public void deleteSpecialUser(SpecialUserNewsListener specialUserNewsListener, HashMap<String, String> map) {
        // Only success is reported; the returned body is dropped.
        RetrofitServiceManager.getInstance().getApiService().deleteSpecialUser(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                specialUserNewsListener.onDeleteSpecialUserSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Unlike the other methods, this one sends the SpecialUserBean itself as the request instead
     * of a string map.
     */
    public void changeUser(SpecialUserNewsListener specialUserNewsListener, SpecialUserBean changeBean) {
        RetrofitServiceManager.getInstance().getApiService().updateSpecialUser(changeBean).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                specialUserNewsListener.onChangeSpecialUserSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    public void stopUser(SpecialUserNewsListener specialUserNewsListener, HashMap<String, String> map) {
        // Shares the change callback with changeUser and startUser, so the listener reacts to a
        // stop the same way as to an edit.
        RetrofitServiceManager.getInstance().getApiService().stopSpecialUser(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                specialUserNewsListener.onChangeSpecialUserSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    public void startUser(SpecialUserNewsListener specialUserNewsListener, HashMap<String, String> map) {
        // Uses the same callback as stopUser; the two differ only in the endpoint called.
        RetrofitServiceManager.getInstance().getApiService().startSpecialUser(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                specialUserNewsListener.onChangeSpecialUserSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Fetches one user; the map must carry whatever identifies that user, because nothing is added
     * here.
     */
    public void getSpecialUserDetail(SpecialUserNewsListener specialUserNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().specialDetail(map).enqueue(new MyCallBack<SpecialUserBean>() {
            @Override
            public void onResponseHanded(SpecialUserBean specialUserBean) {
                specialUserNewsListener.onGetSpecialUserDetailSuccess(specialUserBean);
            }

            @Override
            public void onResponseError(BaseResponse<SpecialUserBean> baseResponse) {

            }
        });
    }
}
