/*
 * Requests a special code string from the server with the caller's parameter map and passes it to
 * the listener once the asynchronous call succeeds.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.SpecialCodeNewsListener;

import java.util.HashMap;

public class SpecialCodeModel {
    public void getSpecialCode(SpecialCodeNewsListener specialCodeNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().specialCode(map).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String s) {
                // The string is passed on exactly as returned; no parsing happens here.
                specialCodeNewsListener.onGetSpecialCodeSuccess(s);
            }

            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

            }
        });
    }

}
