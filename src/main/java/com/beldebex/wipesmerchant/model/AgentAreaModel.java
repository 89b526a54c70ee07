/*
 * Loads three area lists: a dropdown list that takes no parameters, and the productAreaList and
 * availableAreaList results, both filtered by the caller's string map. All three enqueue on the
 * shared Retrofit service and deliver a code-200 list to a separate method of one
 * AgentAreaNewsListener. Because of this, the requests can be in flight together and finish in any
 * order without the listener confusing them. None of the three reports a failure to the listener.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.AreaListBean;
import com.beldebex.wipesmerchant.bean.AvailableAreaRecycleBean;
import com.beldebex.wipesmerchant.bean.ProductAreaRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.AgentAreaNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgentAreaModel {

    public void getAreaList(final AgentAreaNewsListener agentAreaNewsListener){
        RetrofitServiceManager.getInstance().getApiService().dropAreaDownList()
                .enqueue(new MyCallBack<ArrayList<AreaListBean>>() {
                    @Override
                    public void onResponseHanded(ArrayList<AreaListBean> areaListBeans) {
                        agentAreaNewsListener.onGetAreaListSuccess(areaListBeans);
                    }

                    @Override
                    public void onResponseError(BaseResponse<ArrayList<AreaListBean>> response) {

                    }
                });
    }

    /**
     * Sends the caller's map unchanged and returns the list through onGetProductAreaListSuccess.
     * That callback is separate from the available-area one, so the listener can tell the two
     * replies apart.
     */
    public void getProductAreaList(final AgentAreaNewsListener agentAreaNewsListener,
                                   HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().productAreaList(hashMap)
                .enqueue(new MyCallBack<List<ProductAreaRecycleBean>>() {
                    @Override
                    public void onResponseHanded(List<ProductAreaRecycleBean> areaRecycleBeans) {
                        agentAreaNewsListener.onGetProductAreaListSuccess(areaRecycleBeans);
                    }

                    @Override
                    public void onResponseError(BaseResponse<List<ProductAreaRecycleBean>> response) {

                    }
                });
    }

    public void getAvailableAreaList(final AgentAreaNewsListener agentAreaNewsListener,
                                   HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().availableAreaList(hashMap)
                .enqueue(new MyCallBack<List<AvailableAreaRecycleBean>>() {
                    @Override
                    public void onResponseHanded(List<AvailableAreaRecycleBean> areaRecycleBeans) {
                        agentAreaNewsListener.onGetAvailableAreaListSuccess(areaRecycleBeans);
                    }

                    // Empty like the other two handlers: after a failed load the listener gets no
                    // call at all.
                    @Override
                    public void onResponseError(BaseResponse<List<AvailableAreaRecycleBean>> response) {

                    }
                });
    }
}
