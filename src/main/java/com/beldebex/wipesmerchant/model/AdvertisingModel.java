/*
 * Fetches advertising data with no request parameters and hands the AdvertisingBean from a
 * code-200 reply to the listener. Error replies never reach the listener.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.AdvertisingBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.AdvertisingNewsListener;

public class AdvertisingModel {

    public void getAdvertising(final AdvertisingNewsListener advertisingNewsListener){
        RetrofitServiceManager.getInstance().getApiService().advertisement()
                .enqueue(new MyCallBack<AdvertisingBean>() {

                    @Override
                    public void onResponseHanded(AdvertisingBean advertisingBean) {
                        advertisingNewsListener.onGetAdvertisingSuccess(advertisingBean);
                    }

                    // No listener call here, so a screen waiting for the ads sees only
                    // MyCallBack's toast when the request fails.
                    @Override
                    public void onResponseError(BaseResponse<AdvertisingBean> response) {

                    }
                });
    }
}
