/*
 * Loads and changes wipes specifications through RetrofitServiceManager's API service and reports
 * each result to a MachineDetailWipesMoreNewsListener. Two reads return a spec list and a spec
 * data bean. Three writes show, hide or delete a spec, and all three report through the same
 * onChangeWipeShowSuccess, so the callback alone does not tell the listener which write finished.
 * Each call is enqueued and returns at once.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.MachineDetailBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MachineDetailWipesMoreNewsListener;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class MachineDetailWipesMoreModel {
    /**
     * List items use the element type nested in MachineDetailBean, so they share the shape used by
     * the machine detail data.
     */
    public void getWipesList(final MachineDetailWipesMoreNewsListener machineDetailWipesMoreNewsListener, HashMap<String,String> params) {
        Call<BaseResponse<List<MachineDetailBean.SpecDataBean.SpecListBean>>> call = RetrofitServiceManager.getInstance().getApiService().wipesSpecList(params);
        call.enqueue(new MyCallBack<List<MachineDetailBean.SpecDataBean.SpecListBean>>() {
            @Override
            public void onResponseHanded(List<MachineDetailBean.SpecDataBean.SpecListBean> bodyData) {
                machineDetailWipesMoreNewsListener.onGetWipesListSuccess(bodyData);
            }

            @Override
            public void onResponseError(BaseResponse<List<MachineDetailBean.SpecDataBean.SpecListBean>> response) {

            }
        });
    }

    /**
     * Delivers a whole SpecDataBean, the type that also encloses SpecListBean, to
     * onGetWipesDataSuccess.
     */
    public void getWipesSpecDate(final MachineDetailWipesMoreNewsListener machineDetailWipesMoreNewsListener, HashMap<String,String> params) {
        Call<BaseResponse<MachineDetailBean.SpecDataBean>> call = RetrofitServiceManager.getInstance().getApiService().wipesSpecData(params);
        call.enqueue(new MyCallBack<MachineDetailBean.SpecDataBean>() {
            @Override
            public void onResponseHanded(MachineDetailBean.SpecDataBean bodyData) {
                machineDetailWipesMoreNewsListener.onGetWipesDataSuccess(bodyData);
            }

            @Override
            public void onResponseError(BaseResponse<MachineDetailBean.SpecDataBean> response) {

            }
        });
    }

    /**
     * Show, hide and delete differ only in the endpoint; params pass through unchanged and the
     * body is ignored.
     */
    public void showWipes(final MachineDetailWipesMoreNewsListener machineDetailWipesMoreNewsListener, HashMap<String, String> params){
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().showWipesSpec(params);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object bodyData) {
                machineDetailWipesMoreNewsListener.onChangeWipeShowSuccess();
            }

            // No listener call on failure, here or in the other four methods.
            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
    public void hideWipes(final MachineDetailWipesMoreNewsListener machineDetailWipesMoreNewsListener, HashMap<String, String> params){
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().hideWipesSpec(params);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object bodyData) {
                // Same callback as showWipes; a caller that needs to know the action must track
                // which method it invoked.
                machineDetailWipesMoreNewsListener.onChangeWipeShowSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
    public void deleteWipes(final MachineDetailWipesMoreNewsListener machineDetailWipesMoreNewsListener, HashMap<String, String> params){
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().deleteWipesSpec(params);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object bodyData) {
                // Deletion also reports through onChangeWipeShowSuccess, so a listener that
                // refreshes on that callback also refreshes after a delete.
                machineDetailWipesMoreNewsListener.onChangeWipeShowSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
}
