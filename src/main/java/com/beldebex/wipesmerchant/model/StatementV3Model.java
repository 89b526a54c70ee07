/*
 * Fetches the statement home data with one asynchronous request on the shared Retrofit service and
 * hands the parsed StatementHomeBean to the given listener when the request succeeds.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.StatementHomeBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.StatementV3NewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class StatementV3Model {
    //获取home页面数据
    public void getStatementHome(final StatementV3NewsListener statementV3NewsListener, HashMap<String, String> params){
        // The params map goes to statementHome unchanged, so the caller decides which keys the
        // request carries; each invocation builds a new call and issues a separate request.
        Call<BaseResponse<StatementHomeBean>> call = RetrofitServiceManager.getInstance().getApiService().statementHome(params);
        // enqueue returns at once, so getStatementHome itself yields nothing and results arrive
        // only through this callback.
        call.enqueue(new MyCallBack<StatementHomeBean>() {
                         @Override
                         public void onResponseHanded(StatementHomeBean content) {
                             statementV3NewsListener.onGetStatementHomeSuccess(content);
                         }
                         // An error response ends here without any listener call.
                         @Override
                         public void onResponseError(BaseResponse<StatementHomeBean> error) {
                         }
                     }
        );
    }
}
