/*
 * Reads the default address and an address list, deletes an address and changes the default, each
 * as one asynchronous call on the shared API service that reports success to a
 * MyAddressNewsListener. The default address arrives as a single MyAddressRecycleBean.RecordsBean,
 * while the list call returns the whole MyAddressRecycleBean. Error responses reach empty
 * handlers, so the listener is called only on success.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.MyAddressRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MyAddressNewsListener;

import java.util.HashMap;

public class MyAddressModel {
    public void getDefaultAddress(MyAddressNewsListener myAddressNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().defaultAddress().enqueue(new MyCallBack<MyAddressRecycleBean.RecordsBean>() {
            @Override
            public void onResponseHanded(MyAddressRecycleBean.RecordsBean defaultAddressBean) {
                myAddressNewsListener.onGetDefaultAddressSuccess(defaultAddressBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyAddressRecycleBean.RecordsBean> response) {

            }
        });
    }

    public void getAddress(MyAddressNewsListener myAddressNewsListener, HashMap<String, String> map) {
        // The caller's map is sent unchanged as the request parameters.
        RetrofitServiceManager.getInstance().getApiService().addressList(map).enqueue(new MyCallBack<MyAddressRecycleBean>() {
            @Override
            public void onResponseHanded(MyAddressRecycleBean addressRecycleBean) {
                myAddressNewsListener.onGetAddressSuccess(addressRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyAddressRecycleBean> response) {

            }
        });
    }

    public void deleteAddress(MyAddressNewsListener myAddressNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().deleteAddress(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                // The deleted id is read back from the request map, not from the response. The
                // caller must therefore put it under the key "id", or the listener gets null.
                // Changing the map before the response arrives also changes what the listener
                // receives.
                myAddressNewsListener.onDeleteAddressSuccess(map.get("id"));
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    public void changeDefault(MyAddressNewsListener myAddressNewsListener, HashMap<String, String> map) {
        // Only completion is reported and the listener gets no data, so the new default has to be
        // fetched again to be seen.
        RetrofitServiceManager.getInstance().getApiService().addressChangeDefault(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                myAddressNewsListener.onChangeDefaultSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
}
