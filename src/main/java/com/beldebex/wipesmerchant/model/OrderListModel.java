/*
 * Lists orders, cancels an order, confirms receipt of an order and fetches order number data, each
 * as one asynchronous request on the shared API service that reports success to an
 * OrderListNewsListener. Cancel and receipt return no data to the listener, so the list must be
 * requested again to show the change. Error responses reach empty handlers and notify no one.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.OrderListRecycleBean;
import com.beldebex.wipesmerchant.bean.OrderNumberBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.OrderListNewsListener;

import java.util.HashMap;

public class OrderListModel {
    public void getOrderList(OrderListNewsListener orderListNewsListener, HashMap<String, String> map) {
        // The map supplies the request parameters unchanged, and the whole OrderListRecycleBean
        // goes to the listener.
        RetrofitServiceManager.getInstance().getApiService().orderList(map).enqueue(new MyCallBack<OrderListRecycleBean>() {
            @Override
            public void onResponseHanded(OrderListRecycleBean orderListRecycleBean) {
                orderListNewsListener.onGetOrderListSuccess(orderListRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<OrderListRecycleBean> response) {

            }
        });
    }

    public void cancelOrder(OrderListNewsListener orderListNewsListener, HashMap<String, String> map) {
        // The map's contents pick the order to cancel. The payload is typed Object and ignored.
        RetrofitServiceManager.getInstance().getApiService().cancelOrder(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                orderListNewsListener.onCancelOrderSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    public void receiptOrder(OrderListNewsListener orderListNewsListener, HashMap<String, String> map) {
        // As with cancelOrder, the payload is discarded and only success reaches the listener.
        RetrofitServiceManager.getInstance().getApiService().receiptOrder(map).enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object data) {
                orderListNewsListener.onReceiptOrderSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    public void getOrderNumber(OrderListNewsListener orderListNewsListener) {
        // Sends no parameters and passes the OrderNumberBean on as received.
        RetrofitServiceManager.getInstance().getApiService().orderNumber().enqueue(new MyCallBack<OrderNumberBean>() {
            @Override
            public void onResponseHanded(OrderNumberBean number) {
                orderListNewsListener.onGetOrderNumberSuccess(number);
            }

            @Override
            public void onResponseError(BaseResponse<OrderNumberBean> response) {

            }
        });
    }
}
