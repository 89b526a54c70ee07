/*
 * Wraps three after-sale API calls: loading the order list, cancelling an order and submitting
 * return shipping details. Each takes a string map of request fields, enqueues the call on the
 * shared Retrofit service, and on a code-200 reply calls the matching method of the one listener.
 * Only the list call passes data on. Error replies stop in MyCallBack, whose toast is the only
 * visible outcome, since every onResponseError here is empty.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.AfterSaleOrderNextRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.AfterSaleOrderNewsListener;

import java.util.HashMap;

public class AfterSaleOrderModel {

    public void getAfterSaleOrder(final AfterSaleOrderNewsListener afterSaleOrderNewsListener,
                                  HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().afterSaleOrder(hashMap)
                .enqueue(new MyCallBack<AfterSaleOrderNextRecycleBean>() {

                    @Override
                    public void onResponseHanded(AfterSaleOrderNextRecycleBean afterSaleOrderNextRecycleBean) {
                        // The page bean is passed on as received, with no paging or merging done
                        // here.
                        afterSaleOrderNewsListener.onGetOrderListSuccess(afterSaleOrderNextRecycleBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<AfterSaleOrderNextRecycleBean> response) {

                    }
                });
    }

    public void cancelOrder(final AfterSaleOrderNewsListener afterSaleOrderNewsListener,
                            HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().cancelAfterSaleOrder(hashMap)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        // The cancel reply's result is ignored; the listener is only told that the
                        // call succeeded and receives no updated order.
                        afterSaleOrderNewsListener.onCancelOrderSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }

    public void sendExpress(final AfterSaleOrderNewsListener afterSaleOrderNewsListener,
                            HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().refundInsertExpress(hashMap)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        // refundInsertExpress posts the shipping fields; as with cancelOrder,
                        // success carries no data to the listener.
                        afterSaleOrderNewsListener.onSendExpressSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }
}
