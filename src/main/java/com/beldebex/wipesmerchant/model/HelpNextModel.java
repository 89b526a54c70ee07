/*
 * Fetches a catalog list and the web content for a catalog id through the RetrofitServiceManager
 * API service, reporting both on HelpNextNewsListener.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.HelpNextRecycleBean;
import com.beldebex.wipesmerchant.bean.WebContentBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.HelpNextNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class HelpNextModel {
    /**
     * Sends the map to catalogList and forwards the HelpNextRecycleBean as received; an error
     * reply produces no callback.
     */
    public void getHelpNextList(final HelpNextNewsListener helpNextNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<HelpNextRecycleBean>> call = RetrofitServiceManager.getInstance().getApiService().catalogList(hashMap);
        call.enqueue(new MyCallBack<HelpNextRecycleBean>() {
            @Override
            public void onResponseHanded(HelpNextRecycleBean helpNextRecycleBean) {
                helpNextNewsListener.onGetHelpNextListSuccess(helpNextRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<HelpNextRecycleBean> response) {

            }
        });
    }

    /**
     * title is not sent to the server. It is captured by the callback and returned alongside the
     * WebContentBean, so the listener can label the content without tracking which request it
     * made, and two overlapping calls each get back their own title.
     */
    public void getWebContent(final HelpNextNewsListener helpNextNewsListener, HashMap<String, String> hashMap, final String title) {
        Call<BaseResponse<WebContentBean>> call = RetrofitServiceManager.getInstance().getApiService().getByCatalogId(hashMap);
        call.enqueue(new MyCallBack<WebContentBean>() {
            @Override
            public void onResponseHanded(WebContentBean webContentBean) {
                helpNextNewsListener.onGetWebContentSuccess(webContentBean, title);
            }

            @Override
            public void onResponseError(BaseResponse<WebContentBean> response) {

            }
        });
    }
}
