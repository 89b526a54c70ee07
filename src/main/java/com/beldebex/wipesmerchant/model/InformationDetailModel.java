/*
 * Requests one page of message records through messageList and hands it to an
 * InformationDetailNewsListener. The caller builds the request entries in the map. The call is
 * queued with enqueue, so results arrive after getInformationDetail has returned.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.InformationDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.InformationDetailNewsListener;

import java.util.HashMap;

public class InformationDetailModel {
    /**
     * The map is passed unchanged to messageList, so its keys and values must already be in the
     * form that call expects.
     */
    public void getInformationDetail(final InformationDetailNewsListener informationDetailNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().
                messageList(map)
                .enqueue(new MyCallBack<MyPageBean<InformationDetailRecycleBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<InformationDetailRecycleBean> bean) {
                        // The page is forwarded as received; its records may be empty.
                        informationDetailNewsListener.onGetInformationDetailSuccess(bean);
                    }

                    // The error path does nothing: no toast and no listener call, so the caller
                    // never hears about a failed load.
                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<InformationDetailRecycleBean>> response) {
                    }
                });
    }
}
