/*
 * Fetches category pages for the shop screen: getCategoryList loads the top level and
 * getNextCategory a lower level, each with the caller's query map. Both run asynchronously and
 * hand a MyPageBean of CategoryBean to separate listener methods, so the screen can tell the two
 * results apart.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.CategoryBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.ShopClassifyNewsListener;

import java.util.HashMap;

public class ShopClassifyModel {
    public void getCategoryList(ShopClassifyNewsListener shopClassifyNewsListener, HashMap<String, String> map) {
        // The map is sent as given; this model adds no keys of its own, paging included.
        RetrofitServiceManager.getInstance().getApiService().firstCategoryList(map).enqueue(new MyCallBack<MyPageBean<CategoryBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<CategoryBean> categoryBeanPageBean) {

                shopClassifyNewsListener.onGetCateGoryList(categoryBeanPageBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<CategoryBean>> baseResponse) {

            }
        });
    }

    public void getNextCategory(ShopClassifyNewsListener shopClassifyNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().categoryList(map).enqueue(new MyCallBack<MyPageBean<CategoryBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<CategoryBean> categoryBeanMyPageBean) {
                // Uses a different listener method from getCategoryList, although the result type
                // is the same.
                shopClassifyNewsListener.onGetNextCategorySuccess(categoryBeanMyPageBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<CategoryBean>> baseResponse) {

            }
        });
    }
}
