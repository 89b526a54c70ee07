/*
 * Declares three void callbacks; categories arrive as a List of StatementCategoryBean, reports as
 * a single NormalReportBean or WipesReportBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.NormalReportBean;
import com.beldebex.wipesmerchant.bean.StatementCategoryBean;
import com.beldebex.wipesmerchant.bean.WipesReportBean;

import java.util.List;

public interface StatementNextNewsListener {
    void onGetCategorySuccess(List<StatementCategoryBean> list);

    void onGetNormalReportSuccess(NormalReportBean normalReportBean);

    void onGetWipesReportSuccess(WipesReportBean wipesReportBean);

}
