package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.InformationDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.InformationDetailNewsListener;

import java.util.HashMap;
import java.util.List;

public class InformationDetailModel {
    /**
     * Passes the map to messageList as given. The error branch is empty, so on failure the
     * listener is never called and any waiting screen stays as it was.
     */
    public void getInformationDetail(final InformationDetailNewsListener informationDetailNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().
                messageList(map)
                .enqueue(new MyCallBack<List<InformationDetailRecycleBean>>() {
                    @Override
                    public void onResponseHanded(List<InformationDetailRecycleBean> bean) {
                        // The list is forwarded as received and may be empty.
                        informationDetailNewsListener.onGetInformationDetailSuccess(bean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<List<InformationDetailRecycleBean>> response) {
                    }
                });
    }
}
