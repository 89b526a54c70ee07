/*
 * Declares one void callback that receives a StatementBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.StatementBean;

public interface StatementNewsListener {
    void onGetStatementHomeSuccess(StatementBean statementBean);

}
