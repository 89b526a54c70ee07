/*
 * Loads the unpaid bill list, filtered by a string map, and the paid bill list, which takes no
 * parameters. Both deliver through the same onGetBillListSuccess method, and errors produce no
 * listener call.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.BillRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.BillNewsListener;

import java.util.HashMap;

public class BillModel {

    public void getUnPaidBillList(final BillNewsListener billNewsListener,
                                 HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().unpaidBill(hashMap)
                .enqueue(new MyCallBack<BillRecycleBean>() {

                    @Override
                    public void onResponseHanded(BillRecycleBean billRecycleBeans) {
                        // Both lists land in onGetBillListSuccess, so the callback itself does not
                        // say which list arrived; the listener has to track which one it asked
                        // for.
                        billNewsListener.onGetBillListSuccess(billRecycleBeans);
                    }

                    @Override
                    public void onResponseError(BaseResponse<BillRecycleBean> response) {

                    }
                });
    }

    public void getPaidBillList(final BillNewsListener billNewsListener){
        // Unlike the unpaid list, this request sends no map, so it carries no paging or filter
        // fields from the caller.
        RetrofitServiceManager.getInstance().getApiService().paidBill()
                .enqueue(new MyCallBack<BillRecycleBean>() {

                    @Override
                    public void onResponseHanded(BillRecycleBean billRecycleBeans) {
                        billNewsListener.onGetBillListSuccess(billRecycleBeans);
                    }

                    @Override
                    public void onResponseError(BaseResponse<BillRecycleBean> response) {

                    }
                });
    }
}
