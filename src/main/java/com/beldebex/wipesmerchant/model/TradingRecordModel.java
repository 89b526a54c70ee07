/*
 * Fetches one page of trading records and reshapes it for a sectioned list. A header entry built
 * from the request's year and month comes first, the page's records follow, and the combined list
 * goes to the listener.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.TradingRecordRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.TradingRecordNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class TradingRecordModel {
    /**
     * params is final because the callback reads its year and month later, when the response
     * arrives, so changes made to the map in between show up in the header.
     */
    public void getTradingRecord(final TradingRecordNewsListener tradingRecordNewsListener, final HashMap<String, String> params){
        Call<BaseResponse<MyPageBean<TradingRecordRecycleBean>>> call = RetrofitServiceManager.getInstance().getApiService().tradingRecord(params);
        call.enqueue(new MyCallBack<MyPageBean<TradingRecordRecycleBean>>() {
                         @Override
                         public void onResponseHanded(MyPageBean<TradingRecordRecycleBean> content) {
                             List<TradingRecordRecycleBean> list = new ArrayList<>();
                             // The true flag marks this bean as the header row. The title joins
                             // year, 年, month, 月 and the unit note, and a missing key prints as
                             // null; with no month entry, for example, the title contains null月.
                             TradingRecordRecycleBean head = new TradingRecordRecycleBean(true,
                                     params.get("year")+"年"+params.get("month")+"月（单位:元）");
                             list.add(head);
                             // Only this page's records are appended, so each call yields a fresh
                             // list with exactly one header at index 0.
                             list.addAll(content.getRecords());
                             tradingRecordNewsListener.onGetTradingRecordSuccess(list);
                         }
                         @Override
                         public void onResponseError(BaseResponse<MyPageBean<TradingRecordRecycleBean>> error) {
                         }
                     }
        );
    }
}
