/*
 * Sends repair-related requests through the shared Retrofit API service and reports each success
 * to a RepairsNewsListener. Both calls are asynchronous through enqueue, so each method returns at
 * once and the listener is called later from the callback.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.RequestBeanRepair;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.RepairsNewsListener;

import okhttp3.MultipartBody;

public class RepairsModel {
    public void postDealRepair(RepairsNewsListener repairsNewsListener, RequestBeanRepair requestBeanRepair) {
        RetrofitServiceManager.getInstance().getApiService().dealRepair(requestBeanRepair).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                // The response body is ignored; only the fact of success is passed on.
                repairsNewsListener.onPostDealRepairSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }

    public void questionUploadFile(RepairsNewsListener repairsNewsListener, MultipartBody.Part part) {
        RetrofitServiceManager.getInstance().getApiService().questionUpLoadFile(part).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String url) {
                // Passes on the string the upload returns, named url here, unchanged.
                repairsNewsListener.onUploadSuccess(url);
            }

            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

            }
        });
    }
}
