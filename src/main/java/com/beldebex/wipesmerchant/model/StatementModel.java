/*
 * Fetches the counts shown on the report home page by sending the caller's map to
 * statementStatistics and passing the StatementBean result to the listener.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.StatementBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.StatementNewsListener;

import java.util.HashMap;

public class StatementModel {
    //获取报表首页的统计数量
    public void getStatementHome(final StatementNewsListener statementNewsListener, HashMap<String, String> map) {
        // Asynchronous: the method returns at once, and the listener hears back only on success.
        RetrofitServiceManager.getInstance().getApiService().statementStatistics(map).enqueue(new MyCallBack<StatementBean>() {
            @Override
            public void onResponseHanded(StatementBean statementBean) {
                statementNewsListener.onGetStatementHomeSuccess(statementBean);
            }

            @Override
            public void onResponseError(BaseResponse<StatementBean> baseResponse) {

            }
        });
    }
}
