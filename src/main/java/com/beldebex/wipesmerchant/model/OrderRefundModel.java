/*
 * Supports a refund request in two calls: upDateImg uploads one multipart image and passes the
 * server's string to the listener, and commitRefund submits the refund map. The class keeps no
 * state between the two calls. Error responses reach empty handlers.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.OrderRefundNewsListener;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class OrderRefundModel {
    public void upDateImg(OrderRefundNewsListener orderRefundNewsListener, MultipartBody.Part file) {
        RetrofitServiceManager.getInstance().getApiService().refundImg(file).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String data) {
                orderRefundNewsListener.onPutImgSuccess(data);
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }

    public void commitRefund(OrderRefundNewsListener orderRefundNewsListener, HashMap<String, String> map) {
        // The response body is ignored; onCommitSuccess carries no data.
        RetrofitServiceManager.getInstance().getApiService().refundCommit(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                orderRefundNewsListener.onCommitSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
}
