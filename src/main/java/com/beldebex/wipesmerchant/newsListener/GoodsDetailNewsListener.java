/*
 * Declares two void callbacks; only the detail one receives data, a GoodsDetailBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.GoodsDetailBean;

public interface GoodsDetailNewsListener {
    void onGetGoodsDetailSuccess(GoodsDetailBean goodsDetailBean);

    void onAddCartSuccess();

}
