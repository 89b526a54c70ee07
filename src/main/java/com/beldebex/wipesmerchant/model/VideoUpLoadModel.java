/*
 * Uploads a video as a map of RequestBody values and tells the listener when the server reports
 * success; the string the server returns is not used.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.VideoUpLoadNewsListener;

import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.Call;

public class VideoUpLoadModel {
    /**
     * The map values are okhttp RequestBody objects rather than strings, so the caller builds each
     * one, including its media type, before calling.
     */
    public void upLoadVideo(final VideoUpLoadNewsListener videoUpLoadNewsListener, HashMap<String, RequestBody> params){
        Call<BaseResponse<String>> call = RetrofitServiceManager.getInstance().getApiService().upLoadVideo(params);
        call.enqueue(new MyCallBack<String>() {
                         @Override
                         public void onResponseHanded(String content) {
                             // The returned String is dropped, and only the fact of success is
                             // reported.
                             videoUpLoadNewsListener.onUploadVideoSuccess();
                         }
                         @Override
                         public void onResponseError(BaseResponse<String> error) {
                         }
                     }
        );
    }
}
