/*
 * Declares five void callbacks; the list one receives a MyPageBean of CartRecycleBean, onNumChange
 * an int, and the other three nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.CartRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

public interface CartNewsListener {
    void onGetCartListSuccess(MyPageBean<CartRecycleBean> cartList);

    void onNumChange(int num);

    void onItemCheck();

    void onItemUnCheck();

    void onDeleteCartSuccess();

}
