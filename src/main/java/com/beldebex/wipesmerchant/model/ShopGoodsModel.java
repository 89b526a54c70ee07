/*
 * Loads the shop's goods list by sending the caller's query map to mallItemList and giving the
 * ShopGoodsRecycleBean result to the listener. The call is asynchronous, so the method returns
 * before the data arrives.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.ShopGoodsRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.ShopGoodsNewsListener;

import java.util.HashMap;

public class ShopGoodsModel {

    public void getFindRecycleList(ShopGoodsNewsListener shopGoodsNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().mallItemList(map).enqueue(new MyCallBack<ShopGoodsRecycleBean>() {
            @Override
            public void onResponseHanded(ShopGoodsRecycleBean shopGoodsRecycleBean) {
                // The bean is passed on as received, with no filtering here.
                shopGoodsNewsListener.onGetShopGoodsList(shopGoodsRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<ShopGoodsRecycleBean> baseResponse) {

            }
        });

    }

}
