/*
 * Callback contract with four methods, each handing over one fetched result: a statement sheet, a
 * list of machine summaries, a statement list bean or a user-type list bean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.MachineSummaryBean;
import com.beldebex.wipesmerchant.bean.StatementRecycleBean;
import com.beldebex.wipesmerchant.bean.StatementSheetBean;
import com.beldebex.wipesmerchant.bean.UserTypeRecycleBean;

import java.util.List;

public interface StatementV2NewsListener {
    void onGetStatementSheetSuccess(StatementSheetBean result);
    void onGetMachineSummarySuccess(List<MachineSummaryBean> result);
    void onGetListSuccess(StatementRecycleBean result);
    void onGetUserTypeListSuccess(UserTypeRecycleBean result);
}
