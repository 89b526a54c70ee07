/*
 * Creates or edits a shop from a string map and reports a code-200 reply through onAddShopSuccess
 * for both operations. Each request is enqueued on the shared Retrofit API service, and the
 * returned result is discarded.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.AddShopNewsListener;

import java.util.HashMap;

public class AddShopModel {

    public void addShop(final AddShopNewsListener addShopNewsListener,
                        HashMap<String,String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().addShop(hashMap)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        addShopNewsListener.onAddShopSuccess();
                    }

                    // Empty, so failures only surface as MyCallBack's toast, or its logout and
                    // restart on code 403.
                    @Override
                    public void onResponseError(BaseResponse<Object> response) {
                    }
                });
    }

    public void changeShop(final AddShopNewsListener addShopNewsListener,
                        HashMap<String,String> hashMap) {
        RetrofitServiceManager.getInstance().getApiService().changeShop(hashMap)
                .enqueue(new MyCallBack<Object>() {
                    // Same callback as addShop, so the listener sees an edit and an add alike.
                    @Override
                    public void onResponseHanded(Object o) {
                        addShopNewsListener.onAddShopSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {
                    }
                });
    }

}
