/*
 * Callbacks for three results: statement parameters as lists of map beans keyed by string, a paged
 * wipes statement result and a wipes ranking bean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.StatementWipesBean;
import com.beldebex.wipesmerchant.bean.StatementWipesRankBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

import java.util.List;
import java.util.Map;

public interface WipesStatementV2NewsListener {
    void onGetWipesStatementParam(Map<String,List<NormalMapBean>> result);
    void onGetStatementWipesSuccess(MyPageBean<StatementWipesBean> result);
    void onGetStatementWipesRankSuccess(StatementWipesRankBean result);
}
