/*
 * Fetches device analysis data for a machine statement: the analysis parameters, a paged list of
 * per-machine statements and a ranking, each through RetrofitServiceManager's API service. Each
 * method enqueues its request and forwards the parsed body unchanged to the matching
 * MachineStatementV2NewsListener method. None keeps state, so they can be called in any order.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.StatementMachineBean;
import com.beldebex.wipesmerchant.bean.StatementMachineRankBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MachineStatementV2NewsListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MachineStatementV2Model {
    /**
     * The body maps keys to lists of NormalMapBean entries; the keys come from the server, and the
     * map is passed on without being read.
     */
    public void getMachineStatementParam(final MachineStatementV2NewsListener machineStatementV2NewsListener, HashMap<String, String> params) {
        Call<BaseResponse<Map<String, List<NormalMapBean>>>> call = RetrofitServiceManager.getInstance().getApiService().deviceAnalysisParam(params);
        call.enqueue(new MyCallBack<Map<String, List<NormalMapBean>>>() {
            @Override
            public void onResponseHanded(Map<String, List<NormalMapBean>> bodyData) {
                machineStatementV2NewsListener.onGetMachineStatementParam(bodyData);
            }

            @Override
            public void onResponseError(BaseResponse<Map<String, List<NormalMapBean>>> response) {

            }
        });
    }

    /**
     * Paged result; which page is loaded depends only on what the caller put in params.
     */
    public void getStatementMachine(final MachineStatementV2NewsListener machineStatementV2NewsListener, HashMap<String, String> params) {
        Call<BaseResponse<MyPageBean<StatementMachineBean>>> call = RetrofitServiceManager.getInstance().getApiService().deviceAnalysis(params);
        call.enqueue(new MyCallBack<MyPageBean<StatementMachineBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<StatementMachineBean> bodyData) {
                machineStatementV2NewsListener.onGetStatementMachineSuccess(bodyData);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<StatementMachineBean>> response) {

            }
        });
    }

    /**
     * The rank comes back as one StatementMachineRankBean, not as a page.
     */
    public void getStatementMachineRank(final MachineStatementV2NewsListener machineStatementV2NewsListener, HashMap<String, String> params) {
        Call<BaseResponse<StatementMachineRankBean>> call = RetrofitServiceManager.getInstance().getApiService().deviceRank(params);
        call.enqueue(new MyCallBack<StatementMachineRankBean>() {
            @Override
            public void onResponseHanded(StatementMachineRankBean bodyData) {
                machineStatementV2NewsListener.onGetStatementMachineRankSuccess(bodyData);
            }

            // Failures reach no listener method, as in the other two requests.
            @Override
            public void onResponseError(BaseResponse<StatementMachineRankBean> response) {

            }
        });
    }

}
