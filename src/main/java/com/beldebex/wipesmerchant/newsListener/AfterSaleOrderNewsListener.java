/*
 * Declares three void callbacks; only the order-list one carries data, an
 * AfterSaleOrderNextRecycleBean, while cancel and send-express take nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.AfterSaleOrderNextRecycleBean;

public interface AfterSaleOrderNewsListener {
    void onGetOrderListSuccess(AfterSaleOrderNextRecycleBean bean);

    void onCancelOrderSuccess();

    void onSendExpressSuccess();

}
