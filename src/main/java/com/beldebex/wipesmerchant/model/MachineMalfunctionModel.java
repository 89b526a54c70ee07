/*
 * Fetches a MachineMalfunctionRecycleBean from the repairAwaitList endpoint with the caller's
 * params and hands it unchanged to onGetAwaitListSuccess. The call is enqueued, so the method
 * returns before any data arrives.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.MachineMalfunctionRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MachineMalfunctionNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class MachineMalfunctionModel {
    public void getAwaitList(final MachineMalfunctionNewsListener machineMalfunctionNewsListener, HashMap<String,String> params){
        Call<BaseResponse<MachineMalfunctionRecycleBean>> call = RetrofitServiceManager.getInstance().getApiService().repairAwaitList(params);
        call.enqueue(new MyCallBack<MachineMalfunctionRecycleBean>() {
            @Override
            public void onResponseHanded(MachineMalfunctionRecycleBean bodyData) {
                machineMalfunctionNewsListener.onGetAwaitListSuccess(bodyData);
            }

            // Empty, so a failed request produces no listener call.
            @Override
            public void onResponseError(BaseResponse<MachineMalfunctionRecycleBean> response) {

            }
        });
    }
}
