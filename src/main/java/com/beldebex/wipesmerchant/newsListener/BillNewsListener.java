/*
 * Declares one void callback that receives a BillRecycleBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.BillRecycleBean;

public interface BillNewsListener {
    void onGetBillListSuccess(BillRecycleBean bean);

}
