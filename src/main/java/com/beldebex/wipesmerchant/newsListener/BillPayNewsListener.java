/*
 * Declares two void callbacks; only the first receives data, a PayBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.PayBean;

public interface BillPayNewsListener {
    void onGetWeChatPayBodySuccess(PayBean payBean);

    void onGetBalancePaySuccess();

}
