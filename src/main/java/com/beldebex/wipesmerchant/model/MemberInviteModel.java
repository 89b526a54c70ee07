/*
 * Requests the member rule code with the caller's params and passes the returned String unchanged
 * to onGetCodeImageSuccess; the call is enqueued, so the method returns at once.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MemberInviteNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class MemberInviteModel {
    public void getMemberRuleCode(final MemberInviteNewsListener memberInviteNewsListener, HashMap<String,String> params){
        Call<BaseResponse<String>> call = RetrofitServiceManager.getInstance().getApiService().memberRuleCode(params);
        call.enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String bodyData) {
                    memberInviteNewsListener.onGetCodeImageSuccess(bodyData);
            }

            // Left empty, so on failure the listener gets no callback.
            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }
}
