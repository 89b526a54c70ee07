/*
 * Declares three void callbacks; only onGetMallBillSuccess receives data, a MyPageBean of
 * MallBillRecycleBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.MallBillRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

public interface MallBillNewsListener {
    void checkButton();

    void onGetMallBillSuccess(MyPageBean<MallBillRecycleBean> list);

    void onCreateOrderSuccess();

}
