/*
 * Runs the forgotten-password requests on the RetrofitServiceManager API service, each answering
 * on ForgetPasswordNewsListener. They fetch an image code, request a code with a key-value map,
 * submit that code in a RequestForgetPasswordCodeBean, and reset the password with a
 * RequestForgetPasswordBean. The class keeps no state between steps, so any ordering of the calls
 * is left to the caller. Each method only issues its request and forwards success.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.ImageCodeBean;
import com.beldebex.wipesmerchant.bean.RequestForgetPasswordBean;
import com.beldebex.wipesmerchant.bean.RequestForgetPasswordCodeBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.ForgetPasswordNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class ForgetPasswordModel {
    /**
     * Only this step returns data: the ImageCodeBean goes to onGetImageCodeSuccess unchanged.
     */
    public void getImgCode(final ForgetPasswordNewsListener forgetPasswordNewsListener) {
        Call<BaseResponse<ImageCodeBean>> call = RetrofitServiceManager.getInstance().getApiService().forgetImgCode();
        call.enqueue(new MyCallBack<ImageCodeBean>() {
            @Override
            public void onResponseHanded(ImageCodeBean imageCodeBean) {
                forgetPasswordNewsListener.onGetImageCodeSuccess(imageCodeBean);
            }

            @Override
            public void onResponseError(BaseResponse<ImageCodeBean> response) {

            }
        });
    }

    /**
     * The request map is sent as given, and success calls onGetCodeSuccess with no payload.
     */
    public void getCode(final ForgetPasswordNewsListener forgetPasswordNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().forgetCode(hashMap);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                forgetPasswordNewsListener.onGetCodeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }


    /**
     * Posts the code bean to the forgottenPassword endpoint; the reply content is ignored apart
     * from signalling success.
     */
    public void postCode(final ForgetPasswordNewsListener forgetPasswordNewsListener, RequestForgetPasswordCodeBean requestForgetPasswordCodeBean) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().forgottenPassword(requestForgetPasswordCodeBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                forgetPasswordNewsListener.onPostCodeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * Sends the bean to resetPassword. As in the other steps, an error reply calls no listener
     * method, so the caller cannot tell a failure from a request that is still pending.
     */
    public void putPassword(final ForgetPasswordNewsListener forgetPasswordNewsListener, RequestForgetPasswordBean requestForgetPasswordBean) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().resetPassword(requestForgetPasswordBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                forgetPasswordNewsListener.onResetPasswordSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
}
