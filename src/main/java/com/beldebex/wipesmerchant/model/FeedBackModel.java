/*
 * Wraps three feedback calls on the RetrofitServiceManager API service, each reporting on one
 * FeedBackNewsListener. They submit feedback from a key-value map, fetch the feedback type list,
 * and upload a file part whose returned string comes back via onUploadSuccess. The calls are
 * independent of each other, and nothing in this class links an uploaded file to a later feedback
 * submission.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.FeedbackTypeRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.FeedBackNewsListener;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class FeedBackModel {

    /**
     * Success carries no data to the listener; the server's reply object is dropped.
     */
    public void goFeedBack(final FeedBackNewsListener feedBackNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().feedBack(hashMap);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                feedBackNewsListener.onFeedBackSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * The FeedbackTypeRecycleBean is forwarded whole, and an error reply produces no listener
     * call.
     */
    public void getFeedBackType(final FeedBackNewsListener feedBackNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<FeedbackTypeRecycleBean>> call = RetrofitServiceManager.getInstance().getApiService().feedBackType(hashMap);
        call.enqueue(new MyCallBack<FeedbackTypeRecycleBean>() {
            @Override
            public void onResponseHanded(FeedbackTypeRecycleBean feedbackTypeRecycleBean) {
                feedBackNewsListener.onGetFeedBackTypeSuccess(feedbackTypeRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<FeedbackTypeRecycleBean> response) {

            }
        });
    }

    /**
     * Uses the feedBackFile endpoint rather than the general upload service, and passes the
     * returned string unchanged.
     */
    public void goFeedBackFile(final FeedBackNewsListener feedBackNewsListener, MultipartBody.Part file) {
        Call<BaseResponse<String>> call = RetrofitServiceManager.getInstance().getApiService().feedBackFile(file);
        call.enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String url) {
                feedBackNewsListener.onUploadSuccess(url);
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }
}
