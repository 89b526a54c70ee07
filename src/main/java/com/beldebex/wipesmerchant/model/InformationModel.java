/*
 * Handles messages through four requests on the RetrofitServiceManager API service: the list of
 * message titles, a paged list of message details, marking a message read, and the unread count.
 * Every result goes to one InformationNewsListener, and error replies are not passed on. No state
 * is held, so readMessage does not refresh the count by itself; messageNumber has to be called
 * again.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.InformationDetailRecycleBean;
import com.beldebex.wipesmerchant.bean.InformationRecycleBean;
import com.beldebex.wipesmerchant.bean.RequestReadMessageBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.InformationNewsListener;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class InformationModel {
    /**
     * Takes no arguments, and the List<InformationRecycleBean> is forwarded exactly as returned.
     */
    public void getInformationList(final InformationNewsListener informationNewsListener) {
        Call<BaseResponse<List<InformationRecycleBean>>> call = RetrofitServiceManager.getInstance().getApiService().titleList();
        call.enqueue(new MyCallBack<List<InformationRecycleBean>>() {
            @Override
            public void onResponseHanded(List<InformationRecycleBean> list) {
                informationNewsListener.onGetInformationListSuccess(list);
            }

            @Override
            public void onResponseError(BaseResponse<List<InformationRecycleBean>> response) {

            }
        });
    }

    public void getInformationDetail(final InformationNewsListener informationNewsListener, HashMap<String, String> hashMap) {
        // The map sent to messageList selects what is fetched. The result arrives wrapped in
        // MyPageBean, so the listener receives that wrapper rather than a bare list.
        Call<BaseResponse<MyPageBean<InformationDetailRecycleBean>>> call = RetrofitServiceManager.getInstance().getApiService().messageList(hashMap);
        call.enqueue(new MyCallBack<MyPageBean<InformationDetailRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<InformationDetailRecycleBean> informationDetailRecycleBeanMyPageBean) {
                informationNewsListener.onGetInformationDetailSuccess(informationDetailRecycleBeanMyPageBean);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<InformationDetailRecycleBean>> response) {

            }
        });
    }

    /**
     * Only success is reported, with no payload; the request body is the RequestReadMessageBean as
     * given.
     */
    public void readMessage(final InformationNewsListener informationNewsListener, RequestReadMessageBean requestReadMessageBean) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().readMessage(requestReadMessageBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                informationNewsListener.onReadSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * The server returns the count as a String, which is parsed here, so "7" becomes 7. Null or
     * non-digit text makes Integer.parseInt throw NumberFormatException inside the callback, and
     * then the listener is not called.
     */
    public void messageNumber(final InformationNewsListener informationNewsListener) {
        Call<BaseResponse<String>> call = RetrofitServiceManager.getInstance().getApiService().unreadNumber();
        call.enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String number) {
                informationNewsListener.onGetInformationNumberSuccess(Integer.parseInt(number));
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }
}
