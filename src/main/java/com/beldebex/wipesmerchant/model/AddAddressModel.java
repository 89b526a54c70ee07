/*
 * Sends an address to the API, either as a new address or as an update, and on a code-200 reply
 * calls onAddAddressSuccess on the given listener. Both requests run asynchronously through the
 * shared Retrofit service. On any other outcome MyCallBack shows its toast and the listener hears
 * nothing, since both onResponseError bodies are empty.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.RequestAddAddressBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.AddAddressNewsListener;

public class AddAddressModel {

    //添加地址
    public void addAddress(final AddAddressNewsListener addAddressNewsListener,
                           RequestAddAddressBean addAddressBean) {
        RetrofitServiceManager.getInstance().getApiService().addAddress(addAddressBean)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        addAddressNewsListener.onAddAddressSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {
                    }
                });
    }


    //修改地址
    public void changeAddress(final AddAddressNewsListener addAddressNewsListener,
                           RequestAddAddressBean addAddressBean) {
        RetrofitServiceManager.getInstance().getApiService().upDateAddress(addAddressBean)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        // An update reports through the same onAddAddressSuccess as an add, so the
                        // listener cannot tell which of the two calls finished.
                        addAddressNewsListener.onAddAddressSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {
                    }
                });
    }
}
