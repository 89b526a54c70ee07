/*
 * Loads a paged mall bill list and creates a mall bill order through RetrofitServiceManager's API
 * service, reporting each success to a MallBillNewsListener. Both requests are enqueued, so the
 * methods return at once and the listener fires later.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.MallBillRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.bean.requestBean.RequestMallBillPayBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MallBillNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class MallBillModel {
    public void getMallBill(final MallBillNewsListener mallBillNewsListener, HashMap<String,String> params) {
        Call<BaseResponse<MyPageBean<MallBillRecycleBean>>> call = RetrofitServiceManager.getInstance().getApiService().mallBill(params);
        call.enqueue(new MyCallBack<MyPageBean<MallBillRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<MallBillRecycleBean> bodyData) {
                mallBillNewsListener.onGetMallBillSuccess(bodyData);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<MallBillRecycleBean>> response) {

            }
        });
    }

    /**
     * The order is described by a RequestMallBillPayBean rather than a params map; whatever the
     * server returns is ignored, and the listener gets only onCreateOrderSuccess.
     */
    public void createMallBillOrder(final MallBillNewsListener mallBillNewsListener, RequestMallBillPayBean requestMallBillPayBean) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().mallBillCreateOrder(requestMallBillPayBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object bodyData) {
                mallBillNewsListener.onCreateOrderSuccess();
            }

            // Empty, so a failed order reports nothing to the listener.
            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
}
