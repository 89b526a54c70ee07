/*
 * Handles account changes: binding and unbinding WeChat, updating profile fields, uploading a head
 * image and closing the account. Each method fires one asynchronous request on the shared API
 * service and, on success, calls the matching MyInformationNewsListener method. Error responses
 * reach empty handlers and notify no one. The methods share no state, so they can be called in any
 * order.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.BindWeChatBean;
import com.beldebex.wipesmerchant.bean.RequestBindWeChatBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MyInformationNewsListener;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class MyInformationModel {

    public void bindWeChat(MyInformationNewsListener myInformationNewsListener, RequestBindWeChatBean bean) {
        // The RequestBindWeChatBean is sent as given to the accessToken endpoint, and the returned
        // BindWeChatBean goes to onBindSuccess.
        RetrofitServiceManager.getInstance().getApiService().accessToken(bean).enqueue(new MyCallBack<BindWeChatBean>() {
            @Override
            public void onResponseHanded(BindWeChatBean weChatBean) {
                myInformationNewsListener.onBindSuccess(weChatBean);
            }

            @Override
            public void onResponseError(BaseResponse<BindWeChatBean> response) {

            }
        });
    }

    public void unBindWeChat(MyInformationNewsListener myInformationNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().unBinding().enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                myInformationNewsListener.onUnBindSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    public void changeUserInfo(MyInformationNewsListener myInformationNewsListener, HashMap<String, String> map) {
        // The map holds the fields to update and is sent unchanged. Only completion reaches the
        // listener, with no updated data.
        RetrofitServiceManager.getInstance().getApiService().updateUserInfo(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                myInformationNewsListener.onChangeInformationSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    public void userHead(MyInformationNewsListener myInformationNewsListener, MultipartBody.Part files) {
        // The image travels as one multipart part built by the caller. The string passed to
        // onUploadSuccess is the server's payload as received.
        RetrofitServiceManager.getInstance().getApiService().userHead(files).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String r) {
                myInformationNewsListener.onUploadSuccess(r);
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }

    public void closeAccount(MyInformationNewsListener myInformationNewsListener,HashMap<String, String> map) {
        // The map's contents decide which account is closed and how; the listener is told only of
        // success.
        RetrofitServiceManager.getInstance().getApiService().closeAccount(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                myInformationNewsListener.onCloseAccountSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
}
