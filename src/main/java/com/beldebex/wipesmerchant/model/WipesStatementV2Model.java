/*
 * Serves two asynchronous requests for wipes statistics. One fetches the filter options as a map
 * from a string key to a list of NormalMapBean, and the other fetches one page of statistics as a
 * MyPageBean of StatementWipesBean. Each result goes to its own method on the same listener.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.StatementWipesBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.WipesStatementV2NewsListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class WipesStatementV2Model {
    //获取筛选的参数
    public void getWipesStatementParam(final WipesStatementV2NewsListener wipesStatementV2NewsListener, HashMap<String, String> params){
        // params go to towelAnalysisParam as given; the keys and lists of the returned map come
        // straight from the server and are not filtered here.
        Call<BaseResponse<Map<String, List<NormalMapBean>>>> call = RetrofitServiceManager.getInstance().getApiService().towelAnalysisParam(params);
        call.enqueue(new MyCallBack<Map<String, List<NormalMapBean>>>() {
                         @Override
                         public void onResponseHanded(Map<String, List<NormalMapBean>> content) {
                            // The whole map is handed over unchanged, so the listener decides how
                            // each key's list is used.
                            wipesStatementV2NewsListener.onGetWipesStatementParam(content);
                         }
                         @Override
                         public void onResponseError(BaseResponse<Map<String, List<NormalMapBean>>> error) {
                         }
                     }
        );
    }

    //获取分页的统计信息
    public void getStatementWipes(final WipesStatementV2NewsListener wipesStatementV2NewsListener, HashMap<String, String> params){
        // Any paging values must already be in params, since this method adds none and returns
        // only the page the server sends.
        Call<BaseResponse<MyPageBean<StatementWipesBean>>> call = RetrofitServiceManager.getInstance().getApiService().towelAnalysis(params);
        call.enqueue(new MyCallBack<MyPageBean<StatementWipesBean>>() {
                         @Override
                         public void onResponseHanded(MyPageBean<StatementWipesBean> content) {
                             // The page object is forwarded as is, which leaves the listener to
                             // append or replace its rows.
                             wipesStatementV2NewsListener.onGetStatementWipesSuccess(content);
                         }
                         // Error responses from either request are not passed to the listener.
                         @Override
                         public void onResponseError(BaseResponse<MyPageBean<StatementWipesBean>> error) {
                         }
                     }
        );
    }
}
