/*
 * Sends a voucher-change request built from the caller's key-value map through the
 * RetrofitServiceManager API service, and reports success back on ChangeVoucherNewsListener.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.ChangeVoucherNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class ChangeVoucherModel {

    /**
     * enqueue returns at once and the listener hears back later, and only through
     * onResponseHanded, since the error override has an empty body.
     */
    public void changeVoucher(final ChangeVoucherNewsListener changeVoucherNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().changeVoucher(hashMap);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                changeVoucherNewsListener.onChangeVoucherSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
}
