/*
 * Loads detail reports for the statement screen: a category list plus device, store and wipes
 * reports, each from its own endpoint with the caller's query map. Device and store reports share
 * the NormalReportBean type and the onGetNormalReportSuccess callback, so a listener that starts
 * both can't tell from the callback which answer arrived. Wipes reports have their own bean and
 * callback.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.NormalReportBean;
import com.beldebex.wipesmerchant.bean.StatementCategoryBean;
import com.beldebex.wipesmerchant.bean.WipesReportBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.StatementNextNewsListener;

import java.util.HashMap;
import java.util.List;

public class StatementNextModel {

    public void getStatementCategory(StatementNextNewsListener statementNextNewsListener, HashMap<String, String> map) {
        // The category list is passed on unchanged, even when it is empty.
        RetrofitServiceManager.getInstance().getApiService().statementCategory(map).enqueue(new MyCallBack<List<StatementCategoryBean>>() {
            @Override
            public void onResponseHanded(List<StatementCategoryBean> statementCategoryBeans) {
                statementNextNewsListener.onGetCategorySuccess(statementCategoryBeans);
            }

            @Override
            public void onResponseError(BaseResponse<List<StatementCategoryBean>> baseResponse) {

            }
        });
    }

    public void getDeviceReport(StatementNextNewsListener statementNextNewsListener, HashMap<String, String> map) {
        // This method and getStoreReport both end in onGetNormalReportSuccess; if both are in
        // flight, the listener gets the results in whatever order the responses return.
        RetrofitServiceManager.getInstance().getApiService().deviceReport(map).enqueue(new MyCallBack<NormalReportBean>() {
            @Override
            public void onResponseHanded(NormalReportBean normalReportBean) {
                statementNextNewsListener.onGetNormalReportSuccess(normalReportBean);
            }

            @Override
            public void onResponseError(BaseResponse<NormalReportBean> baseResponse) {

            }
        });
    }

    public void getStoreReport(StatementNextNewsListener statementNextNewsListener, HashMap<String, String> map) {
        // Differs from getDeviceReport only in its endpoint, storeReport.
        RetrofitServiceManager.getInstance().getApiService().storeReport(map).enqueue(new MyCallBack<NormalReportBean>() {
            @Override
            public void onResponseHanded(NormalReportBean normalReportBean) {
                statementNextNewsListener.onGetNormalReportSuccess(normalReportBean);
            }

            @Override
            public void onResponseError(BaseResponse<NormalReportBean> baseResponse) {

            }
        });
    }

    public void getWipesReport(StatementNextNewsListener statementNextNewsListener, HashMap<String, String> map) {
        // Uses its own bean type and callback, because the wipes report comes back as
        // WipesReportBean rather than NormalReportBean.
        RetrofitServiceManager.getInstance().getApiService().wipesReport(map).enqueue(new MyCallBack<WipesReportBean>() {
            @Override
            public void onResponseHanded(WipesReportBean wipesReportBean) {
                statementNextNewsListener.onGetWipesReportSuccess(wipesReportBean);

            }

            @Override
            public void onResponseError(BaseResponse<WipesReportBean> baseResponse) {

            }
        });
    }
}
