/*
 * Callbacks for an order detail result and for an order confirmation, which carries no data.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.OrderDetailRecycleBean;

public interface StockOrderDetailNewsListener {
    void onGetOrderDetailSuccess(OrderDetailRecycleBean ordersBeans);
    void onConfirmOrderSuccess();
}
