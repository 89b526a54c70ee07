/*
 * Loads a list of videos and deletes a video, each through one asynchronous call on the shared
 * Retrofit service. Results go back through a single VideoManageNewsListener: the list after
 * loading, and a bare notification after a deletion.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.VideoListBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.VideoManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class VideoManageModel {
    public void getVideoList(final VideoManageNewsListener videoManageNewsListener){
        // getVideoList sends no parameters, so the endpoint alone decides which videos come back.
        Call<BaseResponse<ArrayList<VideoListBean>>> call = RetrofitServiceManager.getInstance().getApiService().getVideoList();
        call.enqueue(new MyCallBack<ArrayList<VideoListBean>>() {
                         @Override
                         public void onResponseHanded(ArrayList<VideoListBean> content) {
                             videoManageNewsListener.onGetVideoListSuccess(content);
                         }
                         @Override
                         public void onResponseError(BaseResponse<ArrayList<VideoListBean>> error) {
                         }
                     }
        );
    }

    public void deleteVideo(final VideoManageNewsListener videoManageNewsListener, HashMap<String, String> params){
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().deleteVideo(params);
        // The response is typed Object because only success matters here, and its content is
        // ignored.
        call.enqueue(new MyCallBack<Object>() {
                         @Override
                         public void onResponseHanded(Object content) {
                             // The listener receives no data about the removed video, only the
                             // fact that the deletion succeeded.
                             videoManageNewsListener.onDeleteVideoSuccess();
                         }
                         // Error responses are not forwarded to the listener.
                         @Override
                         public void onResponseError(BaseResponse<Object> error) {
                         }
                     }
        );
    }
}
