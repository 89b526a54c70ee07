/*
 * Lists and deletes shops through the shared API service, with the caller supplying the query or
 * delete parameters as a string map. Each result goes to a ShopManageNewsListener method once the
 * asynchronous call succeeds.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.ShopManageRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.ShopManageNewsListener;

import java.util.HashMap;

public class ShopManageModel {

    public void getShopList(ShopManageNewsListener shopManageNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().shopList(map).enqueue(new MyCallBack<MyPageBean<ShopManageRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<ShopManageRecycleBean> shopManageRecycleBeanMyPageBean) {
                // The whole page bean is passed on unchanged.
                shopManageNewsListener.onGetShopListSuccess(shopManageRecycleBeanMyPageBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<ShopManageRecycleBean>> baseResponse) {

            }
        });
    }

    public void deleteShop(ShopManageNewsListener shopManageNewsListener, HashMap<String, String> map) {
        // Which shop is deleted depends only on the map; nothing here checks its keys.
        RetrofitServiceManager.getInstance().getApiService().deleteShop(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object o) {
                // The response body is ignored; any refresh after deletion is up to the listener.
                shopManageNewsListener.onDeleteShopSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> baseResponse) {

            }
        });
    }
}
