/*
 * Requests a recharge order from the server and passes the returned WeChatOrderBean to the top-up
 * listener once the asynchronous call succeeds.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.WeChatOrderBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.TopUpNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class TopUpModel {
    public void getOrder(final TopUpNewsListener topUpNewsListener, HashMap<String, String> params){
        // params go unchanged to the recharge endpoint; enqueue below returns before any reply, so
        // getOrder itself yields nothing.
        Call<BaseResponse<WeChatOrderBean>> call = RetrofitServiceManager.getInstance().getApiService().recharge(params);
        call.enqueue(new MyCallBack<WeChatOrderBean>() {
                         @Override
                         public void onResponseHanded(WeChatOrderBean content) {
                             topUpNewsListener.onGetWeChatOrderSuccess(content);
                         }
                         // Nothing is reported to the listener on an error response.
                         @Override
                         public void onResponseError(BaseResponse<WeChatOrderBean> error) {
                         }
                     }
        );
    }
}
