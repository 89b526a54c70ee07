package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.ShopGoodsRecycleBean;

/**
 * Declares one void callback that receives a ShopGoodsRecycleBean.
 */
public interface ShopGoodsNewsListener {
    void onGetShopGoodsList(ShopGoodsRecycleBean shopGoodsRecycleBean);
}
