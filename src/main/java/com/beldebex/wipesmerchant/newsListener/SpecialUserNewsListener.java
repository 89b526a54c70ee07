/*
 * Declares four void callbacks; detail receives one SpecialUserBean, the list a MyPageBean of
 * them, and delete and change take nothing.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.SpecialUserBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

public interface SpecialUserNewsListener {

    void onGetSpecialUserDetailSuccess(SpecialUserBean specialUserBean);

    void onGetSpecialUserSuccess(MyPageBean<SpecialUserBean> listBean);

    void onDeleteSpecialUserSuccess();

    void onChangeSpecialUserSuccess();
}
