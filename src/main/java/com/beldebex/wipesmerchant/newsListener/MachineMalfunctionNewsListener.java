/*
 * Declares one void callback that receives a MachineMalfunctionRecycleBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.MachineMalfunctionRecycleBean;

public interface MachineMalfunctionNewsListener {
    void onGetAwaitListSuccess(MachineMalfunctionRecycleBean nextBean);
}
