package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.ShopManageRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

/**
 * Declares two void callbacks; the shop list arrives as a MyPageBean of ShopManageRecycleBean,
 * while delete takes nothing.
 */
public interface ShopManageNewsListener {

    void onGetShopListSuccess(MyPageBean<ShopManageRecycleBean> shopListBean);

    void onDeleteShopSuccess();

}
