/*
 * Loads a product's details and adds it to the cart through the RetrofitServiceManager API
 * service, reporting each result on one GoodsDetailNewsListener.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.GoodsDetailBean;
import com.beldebex.wipesmerchant.bean.RequestAddCartBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.GoodsDetailNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class GoodsDetailModel {
    /**
     * The query map goes straight to goodsDetail, and the returned GoodsDetailBean is forwarded
     * unchanged to onGetGoodsDetailSuccess.
     */
    public void getGoodsDetail(final GoodsDetailNewsListener goodsDetailNewsListener, HashMap<String, String> hashmap) {
        Call<BaseResponse<GoodsDetailBean>> call = RetrofitServiceManager.getInstance().getApiService().goodsDetail(hashmap);
        call.enqueue(new MyCallBack<GoodsDetailBean>() {
            @Override
            public void onResponseHanded(GoodsDetailBean goodsDetailBean) {
                goodsDetailNewsListener.onGetGoodsDetailSuccess(goodsDetailBean);
            }

            @Override
            public void onResponseError(BaseResponse<GoodsDetailBean> response) {

            }
        });
    }

    /**
     * Independent of getGoodsDetail: nothing here checks that the details were loaded first.
     * Success reports no payload, and an error reply leaves the listener uncalled.
     */
    public void addCart(final GoodsDetailNewsListener goodsDetailNewsListener, RequestAddCartBean requestAddCartBean) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().addCart(requestAddCartBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                goodsDetailNewsListener.onAddCartSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
}
