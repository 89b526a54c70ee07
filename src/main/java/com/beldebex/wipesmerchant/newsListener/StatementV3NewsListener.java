/*
 * Callback contract that delivers one statement home bean to its implementer.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.StatementHomeBean;

public interface StatementV3NewsListener {
    void onGetStatementHomeSuccess(StatementHomeBean result);
}
