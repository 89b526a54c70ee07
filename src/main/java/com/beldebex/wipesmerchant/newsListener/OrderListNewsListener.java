/*
 * Declares four void callbacks; the list and number ones receive OrderListRecycleBean and
 * OrderNumberBean, while cancel and receipt take nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.OrderListRecycleBean;
import com.beldebex.wipesmerchant.bean.OrderNumberBean;

public interface OrderListNewsListener {
    void onGetOrderListSuccess(OrderListRecycleBean orderListRecycleBean);

    void onGetOrderNumberSuccess(OrderNumberBean orderNumberBean);

    void onCancelOrderSuccess();

    void onReceiptOrderSuccess();

}
