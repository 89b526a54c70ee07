/*
 * Fetches product specs, a paged machine list and the machine pay types through
 * RetrofitServiceManager's API service, passing each parsed body to a MachineManageNewsListener.
 * The methods are independent: none keeps state between calls, and each returns as soon as its
 * request is enqueued.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.MachineListBean;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MachineManageNewsListener;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class MachineManageModel {
    /**
     * Takes Object values, unlike the other methods, because it adds a boolean to the map.
     */
    public void getProductSpec(final MachineManageNewsListener machineManageNewsListener, HashMap<String, Object> params) {
        // Writes into the caller's own map, so household is false in every request and stays in
        // the map afterwards, replacing any value the caller set; a reused map carries it into
        // later requests.
        params.put("household", false);
        Call<BaseResponse<MyPageBean<NormalMapBean>>> call = RetrofitServiceManager.getInstance().getApiService().selectProductSpec(params);
        call.enqueue(new MyCallBack<MyPageBean<NormalMapBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<NormalMapBean> bodyData) {
                machineManageNewsListener.onGetProductSpecSuccess(bodyData);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<NormalMapBean>> response) {

            }
        });
    }

    /**
     * Paging fields, if any, come from params; the MyPageBean is handed over as received.
     */
    public void getMachineList(final MachineManageNewsListener machineManageNewsListener, HashMap<String, String> params) {
        Call<BaseResponse<MyPageBean<MachineListBean>>> call = RetrofitServiceManager.getInstance().getApiService().machineList(params);
        call.enqueue(new MyCallBack<MyPageBean<MachineListBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<MachineListBean> bodyData) {
                machineManageNewsListener.onGetMachineListSuccess(bodyData);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<MachineListBean>> response) {

            }
        });
    }

    public void getMachinePayType(final MachineManageNewsListener machineManageNewsListener) {
        // Takes no parameters, so the pay type request is the same on every call.
        Call<BaseResponse<List<NormalMapBean>>> call = RetrofitServiceManager.getInstance().getApiService().machinePayType();
        call.enqueue(new MyCallBack<List<NormalMapBean>>() {
            @Override
            public void onResponseHanded(List<NormalMapBean> bodyData) {
                machineManageNewsListener.onGetPayTypeSuccess(bodyData);
            }

            @Override
            public void onResponseError(BaseResponse<List<NormalMapBean>> response) {

            }
        });
    }
}
