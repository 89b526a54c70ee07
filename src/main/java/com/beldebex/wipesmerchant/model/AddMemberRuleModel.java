/*
 * Posts a member rule as a string map, either creating one or updating one, and tells the listener
 * on a code-200 reply: creation through onAddMemberSuccess, update through
 * onChangeMemberRuleSuccess. Calls are enqueued asynchronously. Errors end at MyCallBack's toast
 * or, for code 403, its logout and restart, because both onResponseError bodies are empty.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.AddMemberRuleNewsListener;

import java.util.HashMap;

public class AddMemberRuleModel {

    public void addMemberRule(final AddMemberRuleNewsListener addMemberRuleNewsListener,
                           HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().addMemberRule(hashMap)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        addMemberRuleNewsListener.onAddMemberSuccess();
                    }

                    // Left empty: after MyCallBack's toast no listener method is called, so the
                    // caller gets no failure signal.
                    @Override
                    public void onResponseError(BaseResponse<Object> response) {
                    }
                });
    }

    public void changeMemberRule(final AddMemberRuleNewsListener addMemberRuleNewsListener,
                              HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().memberRuleUpdate(hashMap)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        addMemberRuleNewsListener.onChangeMemberRuleSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {
                    }
                });
    }

}
