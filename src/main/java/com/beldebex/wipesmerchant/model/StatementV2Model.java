/*
 * Backs the second statement screen: a machine summary, a grouped statement list, a statement
 * sheet, and agent, merchant and shop lists. Each method enqueues one request and passes the typed
 * result to one StatementV2NewsListener method on success. getAgent, getMerchant and getShop all
 * return UserTypeRecycleBean to onGetUserTypeListSuccess, so the listener must track which kind it
 * asked for; if two are in flight, results arrive in network order.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.MachineSummaryBean;
import com.beldebex.wipesmerchant.bean.StatementRecycleBean;
import com.beldebex.wipesmerchant.bean.StatementSheetBean;
import com.beldebex.wipesmerchant.bean.UserTypeRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.StatementV2NewsListener;

import java.util.HashMap;
import java.util.List;

public class StatementV2Model {

    public void getMachineSummary(StatementV2NewsListener statementV2NewsListener){
        // Unlike the other calls, this one takes no parameters; the list of MachineSummaryBean is
        // handed over whole.
        RetrofitServiceManager.getInstance().getApiService().machineSummary().enqueue(new MyCallBack<List<MachineSummaryBean>>() {
            @Override
            public void onResponseHanded(List<MachineSummaryBean> machineSummaryBeans) {
                statementV2NewsListener.onGetMachineSummarySuccess(machineSummaryBeans);
            }

            @Override
            public void onResponseError(BaseResponse<List<MachineSummaryBean>> baseResponse) {

            }
        });
    }

    public void getStatementList(StatementV2NewsListener statementV2NewsListener, HashMap<String, String> map) {
        // The endpoint is statementGroup, and its result goes to onGetListSuccess.
        RetrofitServiceManager.getInstance().getApiService().statementGroup(map).enqueue(new MyCallBack<StatementRecycleBean>() {
            @Override
            public void onResponseHanded(StatementRecycleBean statementRecycleBean) {
                statementV2NewsListener.onGetListSuccess(statementRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<StatementRecycleBean> baseResponse) {

            }
        });
    }

    public void getStatementSheet(StatementV2NewsListener statementV2NewsListener, HashMap<String, String> map) {
        // Query parameters come entirely from the caller's map; the sheet bean is passed through
        // as received.
        RetrofitServiceManager.getInstance().getApiService().statementSheet(map).enqueue(new MyCallBack<StatementSheetBean>() {
            @Override
            public void onResponseHanded(StatementSheetBean statementSheetBean) {
                statementV2NewsListener.onGetStatementSheetSuccess(statementSheetBean);
            }

            @Override
            public void onResponseError(BaseResponse<StatementSheetBean> baseResponse) {

            }
        });
    }

    public void getAgent(StatementV2NewsListener statementV2NewsListener, HashMap<String, String> map) {
        // Agent list: it shares the bean type and callback with getMerchant and getShop.
        RetrofitServiceManager.getInstance().getApiService().statementAgent(map).enqueue(new MyCallBack<UserTypeRecycleBean>() {
            @Override
            public void onResponseHanded(UserTypeRecycleBean userTypeRecycleBean) {
                statementV2NewsListener.onGetUserTypeListSuccess(userTypeRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<UserTypeRecycleBean> baseResponse) {

            }
        });
    }

    public void getMerchant(StatementV2NewsListener statementV2NewsListener, HashMap<String, String> map) {
        // Merchant list; it differs from getAgent only in its endpoint, statementMerchant.
        RetrofitServiceManager.getInstance().getApiService().statementMerchant(map).enqueue(new MyCallBack<UserTypeRecycleBean>() {
            @Override
            public void onResponseHanded(UserTypeRecycleBean userTypeRecycleBean) {
                statementV2NewsListener.onGetUserTypeListSuccess(userTypeRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<UserTypeRecycleBean> baseResponse) {

            }
        });
    }

    public void getShop(StatementV2NewsListener statementV2NewsListener, HashMap<String, String> map) {
        // Shop list, through the same path via statementShop. A screen that switches type quickly
        // may receive an earlier type's list after a later request if responses return out of
        // order.
        RetrofitServiceManager.getInstance().getApiService().statementShop(map).enqueue(new MyCallBack<UserTypeRecycleBean>() {
            @Override
            public void onResponseHanded(UserTypeRecycleBean userTypeRecycleBean) {
                statementV2NewsListener.onGetUserTypeListSuccess(userTypeRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<UserTypeRecycleBean> baseResponse) {

            }
        });
    }
}
