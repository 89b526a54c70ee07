/*
 * Callback through which SpecialUserManageModel delivers a loaded special user's details.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.SpecialUserBean;

public interface SpecialUserManageNewsListener {
    void onGetSpecialUserDetailSuccess(SpecialUserBean bean);

}
