/*
 * Lists members page by page and deletes members through RetrofitServiceManager's API service,
 * reporting each success to a MemberManageNewsListener. Neither method keeps state; each enqueues
 * its request and returns before the listener is called.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.MemberManageRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MemberManageNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class MemberManageModel {

    /**
     * The page requested comes from params; the MyPageBean is handed on as received.
     */
    public void getMemberList(final MemberManageNewsListener memberManageNewsListener, HashMap<String, String> params) {
        Call<BaseResponse<MyPageBean<MemberManageRecycleBean>>> call = RetrofitServiceManager.getInstance().getApiService().memberList(params);
        call.enqueue(new MyCallBack<MyPageBean<MemberManageRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<MemberManageRecycleBean> bodyData) {
                memberManageNewsListener.onGetMemberListSuccess(bodyData);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<MemberManageRecycleBean>> response) {

            }
        });
    }

    /**
     * Which member is deleted depends only on params; the response body is dropped, and only
     * onDeleteMemberSuccess fires.
     */
    public void deleteMember(final MemberManageNewsListener memberManageNewsListener, HashMap<String, String> params) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().memberDelete(params);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object bodyData) {
                memberManageNewsListener.onDeleteMemberSuccess();
            }

            // No listener call when the deletion fails.
            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
}
