/*
 * Declares one void callback that receives a List of ProductBalanceBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.ProductBalanceBean;

import java.util.List;

public interface MyWalletNewsListener {
    void onGetBalanceListSuccess(List<ProductBalanceBean> list);

}
