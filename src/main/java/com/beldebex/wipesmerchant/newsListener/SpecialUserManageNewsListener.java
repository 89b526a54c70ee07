package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.SpecialUserDetailBean;

/**
 * Receives the special-user detail; there is no error callback.
 */
public interface SpecialUserManageNewsListener {
    void onGetSpecialUserDetailSuccess(SpecialUserDetailBean bean);

}
