/*
 * Issues two independent, parameterless requests on the RetrofitServiceManager API service: one
 * for the banner list and one for the unpaid bill count. Each result is answered through its own
 * FindNewsListener callback.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.FindBannerBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.FindNewsListener;

import java.util.List;

import retrofit2.Call;

public class FindModel {
    /**
     * The list is forwarded as the server returned it; if the error path runs instead, the
     * listener never hears back.
     */
    public void getFindBanner(final FindNewsListener findNewsListener) {
        Call<BaseResponse<List<FindBannerBean>>> call = RetrofitServiceManager.getInstance().getApiService().findBanner();
        call.enqueue(new MyCallBack<List<FindBannerBean>>() {
            @Override
            public void onResponseHanded(List<FindBannerBean> list) {
                findNewsListener.onGetFindBannerSuccess(list);
            }

            @Override
            public void onResponseError(BaseResponse<List<FindBannerBean>> response) {

            }
        });
    }

    /**
     * The count stays a String here and any parsing is left to the listener, unlike
     * InformationModel.messageNumber, which converts its count to int.
     */
    public void getUnPaidBillNumber(final FindNewsListener findNewsListener) {
        Call<BaseResponse<String>> call = RetrofitServiceManager.getInstance().getApiService().unPaidBillNumber();
        call.enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String s) {
                findNewsListener.onGetUnPaidBillNumberSuccess(s);
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }
}
