/*
 * Declares three void callbacks; the statement list arrives in a MyPageBean, the rank as one
 * StatementMachineRankBean.
 */
package com.beldebex.wipesmerchant.newsListener;

import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.StatementMachineBean;
import com.beldebex.wipesmerchant.bean.StatementMachineRankBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;

import java.util.List;
import java.util.Map;

public interface MachineStatementV2NewsListener {
    void onGetStatementMachineSuccess(MyPageBean<StatementMachineBean> list);

    void onGetStatementMachineRankSuccess(StatementMachineRankBean bean);

    /**
     * The Map groups NormalMapBean lists under String keys; this interface does not fix which keys
     * appear.
     */
    void onGetMachineStatementParam(Map<String, List<NormalMapBean>> map);
}
