package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.ConfirmPictureNewsListener;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class ConfirmPictureModel {

    /**
     * Uploads one multipart file part for an offline payment through the RetrofitServiceManager
     * API service and passes the string reply, named url here, to ConfirmPictureNewsListener
     * unchanged.
     */
    public void confirmOrderPicture(final ConfirmPictureNewsListener confirmPictureNewsListener, MultipartBody.Part file) {
        Call<BaseResponse<String>> call = RetrofitServiceManager.getInstance().getApiService().offlinePayUpLoadFile(file);
        call.enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String url) {
                confirmPictureNewsListener.onConfirmPictureSuccess(url);
            }

            // An error reply reaches no listener method, so the caller gets no signal that the
            // upload did not succeed.
            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }
}
