/*
 * Loads invoice records and cancels or deletes a record through the RetrofitServiceManager API
 * service, reporting each outcome on one InvoiceRecordNewsListener. Each method sends its
 * key-value map unchanged to one endpoint. Error replies are not passed on, so the listener only
 * ever sees successes.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.InvoiceRecordNextRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.InvoiceRecordNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class InvoiceRecordModel {
    /**
     * The InvoiceRecordNextRecycleBean is forwarded whole; this class does not page or merge
     * results across calls.
     */
    public void getInvoiceRecord(final InvoiceRecordNewsListener invoiceRecordNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<InvoiceRecordNextRecycleBean>> call = RetrofitServiceManager.getInstance().getApiService().invoiceRecord(hashMap);
        call.enqueue(new MyCallBack<InvoiceRecordNextRecycleBean>() {
            @Override
            public void onResponseHanded(InvoiceRecordNextRecycleBean invoiceRecordNextRecycleBean) {
                invoiceRecordNewsListener.onGetInvoiceRecordSuccess(invoiceRecordNextRecycleBean);
            }

            @Override
            public void onResponseError(BaseResponse<InvoiceRecordNextRecycleBean> response) {

            }
        });
    }

    /**
     * Cancel and delete both take only a map and report without data. This class does not refresh
     * the record list, so getInvoiceRecord has to be called again to show the change.
     */
    public void cancelInvoice(final InvoiceRecordNewsListener invoiceRecordNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().cancelInvoice(hashMap);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                invoiceRecordNewsListener.onCancelSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * Uses the deleteInvoice method rather than InvoiceModel's deleteInvoiceHead, and success goes
     * to onDeleteSuccess.
     */
    public void deleteInvoice(final InvoiceRecordNewsListener invoiceRecordNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().deleteInvoice(hashMap);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                invoiceRecordNewsListener.onDeleteSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }
}
