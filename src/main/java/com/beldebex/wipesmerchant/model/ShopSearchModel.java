/*
 * Runs a category search: the caller's filter map goes to categoryFilter, and the returned page of
 * CategoryBean is passed to the listener once the asynchronous call succeeds.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.CategoryBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.ShopSearchNewsListener;

import java.util.HashMap;

public class ShopSearchModel {
    public void getSearchList(ShopSearchNewsListener shopSearchNewsListener, HashMap<String, String> map) {
        // The result has the same MyPageBean<CategoryBean> type as ShopClassifyModel's calls, but
        // it goes to a search-specific listener method.
        RetrofitServiceManager.getInstance().getApiService().categoryFilter(map).enqueue(new MyCallBack<MyPageBean<CategoryBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<CategoryBean> categoryBeanMyPageBean) {
                shopSearchNewsListener.onGetSearchListSuccess(categoryBeanMyPageBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<CategoryBean>> baseResponse) {

            }
        });
    }
}
