/*
 * Fetches a page of member rules and deletes a member rule, each through one asynchronous request
 * on the shared API service that reports success to the caller's MemberRuleNewsListener. The
 * caller's map is sent unchanged as the request parameters. Error responses reach empty handlers,
 * so the listener is called only on success.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.MemberRuleRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MemberRuleNewsListener;

import java.util.HashMap;

public class MemberRuleModel {
    public void getMemberRuleList(MemberRuleNewsListener memberRuleNewsListener, HashMap<String, String> map) {
        // The typed MyPageBean is handed to the listener as received, without unpacking.
        RetrofitServiceManager.getInstance().getApiService().memberRuleList(map).enqueue(new MyCallBack<MyPageBean<MemberRuleRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<MemberRuleRecycleBean> list) {
                memberRuleNewsListener.onGetMemberRuleSuccess(list);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<MemberRuleRecycleBean>> response) {

            }
        });
    }

    public void deleteMemberRule(MemberRuleNewsListener memberRuleNewsListener, HashMap<String, String> map) {
        // The payload is typed Object and ignored, so the listener learns only that the delete
        // completed.
        RetrofitServiceManager.getInstance().getApiService().memberRuleDelete(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                memberRuleNewsListener.onDeleteMemberRuleSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
}
