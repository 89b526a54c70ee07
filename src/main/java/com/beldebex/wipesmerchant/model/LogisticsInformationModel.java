/*
 * Fetches logistics information with the caller's params and passes the parsed bean unchanged to
 * the listener's onGetLogisticsSuccess. The request is enqueued, so the method returns before the
 * result arrives.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.LogisticsInformationBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.LogisticsInformationNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class LogisticsInformationModel {
    public void getLogisticsInformation(final LogisticsInformationNewsListener logisticsInformationNewsListener, HashMap<String,String> params) {
        Call<BaseResponse<LogisticsInformationBean>> call = RetrofitServiceManager.getInstance().getApiService().logisticsInformation(params);
        call.enqueue(new MyCallBack<LogisticsInformationBean>() {
            @Override
            public void onResponseHanded(LogisticsInformationBean bodyData) {
                logisticsInformationNewsListener.onGetLogisticsSuccess(bodyData);
            }

            // Left empty, so a failed lookup reaches the listener through no callback.
            @Override
            public void onResponseError(BaseResponse<LogisticsInformationBean> response) {

            }
        });
    }
}
