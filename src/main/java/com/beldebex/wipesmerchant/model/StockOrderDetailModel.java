/*
 * Loads one order's detail, either by id or by sn, through two different endpoints of the shared
 * Retrofit service. Both methods enqueue their call and report success to the same listener
 * method, so the listener cannot tell which lookup produced the result.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.OrderDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.StockOrderDetailNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class StockOrderDetailModel {
    /**
     * The params map is forwarded unchanged to orderDetail, so the caller chooses the key that
     * carries the id.
     */
    public void getOrderDetailById(final StockOrderDetailNewsListener stockOrderDetailNewsListener, HashMap<String, String> params){
        Call<BaseResponse<OrderDetailRecycleBean>> call = RetrofitServiceManager.getInstance().getApiService().orderDetail(params);
        call.enqueue(new MyCallBack<OrderDetailRecycleBean>() {
                         @Override
                         public void onResponseHanded(OrderDetailRecycleBean content) {
                             // This is the same listener method that getOrderDetailBySn uses, so
                             // both lookups end up in one path.
                             stockOrderDetailNewsListener.onGetOrderDetailSuccess(content);
                         }
                         // Error responses end here without calling the listener.
                         @Override
                         public void onResponseError(BaseResponse<OrderDetailRecycleBean> error) {
                         }
                     }
        );
    }

    /**
     * Follows the same flow as getOrderDetailById, except that the request goes to
     * orderDetailBySn.
     */
    public void getOrderDetailBySn(final StockOrderDetailNewsListener stockOrderDetailNewsListener, HashMap<String, String> params){
        Call<BaseResponse<OrderDetailRecycleBean>> call = RetrofitServiceManager.getInstance().getApiService().orderDetailBySn(params);
        call.enqueue(new MyCallBack<OrderDetailRecycleBean>() {
                         @Override
                         public void onResponseHanded(OrderDetailRecycleBean content) {
                             stockOrderDetailNewsListener.onGetOrderDetailSuccess(content);
                         }
                         @Override
                         public void onResponseError(BaseResponse<OrderDetailRecycleBean> error) {
                         }
                     }
        );
    }
}
