/*
 * Loads one special user's details through specialDetail, using caller-supplied map entries, and
 * passes the resulting SpecialUserBean to a SpecialUserManageNewsListener once the queued call
 * answers.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.SpecialUserBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.SpecialUserManageNewsListener;

import java.util.HashMap;

public class SpecialUserManageModel {
    /**
     * The map is passed unchanged to specialDetail.
     */
    public void getSpecialUserDetail(final SpecialUserManageNewsListener specialUserManageNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().
                specialDetail(map)
                .enqueue(new MyCallBack<SpecialUserBean>() {
                    @Override
                    public void onResponseHanded(SpecialUserBean bean) {
                        specialUserManageNewsListener.onGetSpecialUserDetailSuccess(bean);
                    }

                    // Errors are swallowed here: the listener gets no call and no message is
                    // shown.
                    @Override
                    public void onResponseError(BaseResponse<SpecialUserBean> response) {
                    }
                });
    }
}
