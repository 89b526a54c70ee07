/*
 * Requests bill detail for the fields in the caller's string map and passes the
 * BillDetailRecycleBean from a code-200 reply to onGetBillDetailSuccess.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.BillDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.BillDetailNewsListener;

import java.util.HashMap;

public class BillDetailModel {

    public void getBillDetail(final BillDetailNewsListener billDetailNewsListener,
                                 HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().billDetail(hashMap)
                .enqueue(new MyCallBack<BillDetailRecycleBean>() {

                    @Override
                    public void onResponseHanded(BillDetailRecycleBean billDetailRecycleBean) {
                        billDetailNewsListener.onGetBillDetailSuccess(billDetailRecycleBean);
                    }

                    // Empty, so a failed detail load produces only MyCallBack's toast, or its
                    // logout and restart on code 403.
                    @Override
                    public void onResponseError(BaseResponse<BillDetailRecycleBean> response) {

                    }
                });
    }
}
