/*
 * Single callback that hands over a wipes statement home bean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.WipesStatementHomeBean;

public interface WipesStatementHomeNewsListener {
    void onGetWipesHomeSuccess(WipesStatementHomeBean result);
}
