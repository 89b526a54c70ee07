/*
 * Declares a single void callback that receives one BillDetailRecycleBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.BillDetailRecycleBean;

public interface BillDetailNewsListener {

    void onGetBillDetailSuccess(BillDetailRecycleBean billDetailRecycleBean);

}
