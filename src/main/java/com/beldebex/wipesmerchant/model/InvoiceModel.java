/*
 * Manages invoice headers through five requests on the RetrofitServiceManager API service: add,
 * change, paged list, delete and detail. Each method passes its key-value map straight to one
 * endpoint and reports success on the same InvoiceHeadNewsListener, using a separate listener
 * method per operation; error replies are not forwarded. The class keeps no state, so a list the
 * caller shows is not updated after add, change or delete unless getInvoiceList runs again.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.InvoiceHeadNewsListener;

import java.util.HashMap;

import retrofit2.Call;

public class InvoiceModel {

    /**
     * Success carries no data; the server's reply object is dropped.
     */
    public void addInvoice(final InvoiceHeadNewsListener invoiceHeadNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().addInvoice(hashMap);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                invoiceHeadNewsListener.onAddInvoiceSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * Same shape as addInvoice, but it targets changeInvoice and reports through
     * onChangeInvoiceSuccess.
     */
    public void changeInvoice(final InvoiceHeadNewsListener invoiceHeadNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().changeInvoice(hashMap);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                invoiceHeadNewsListener.onChangeInvoiceSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * The reply is a MyPageBean wrapping InvoiceHeadManageRecycleBean items and is handed to the
     * listener whole.
     */
    public void getInvoiceList(final InvoiceHeadNewsListener invoiceHeadNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<MyPageBean<InvoiceHeadManageRecycleBean>>> call = RetrofitServiceManager.getInstance().getApiService().invoiceList(hashMap);
        call.enqueue(new MyCallBack<MyPageBean<InvoiceHeadManageRecycleBean>>() {
            @Override
            public void onResponseHanded(MyPageBean<InvoiceHeadManageRecycleBean> list) {
                invoiceHeadNewsListener.onGetInvoiceListSuccess(list);
            }

            @Override
            public void onResponseError(BaseResponse<MyPageBean<InvoiceHeadManageRecycleBean>> response) {

            }
        });
    }

    /**
     * Calls deleteInvoiceHead, not the deleteInvoice method that InvoiceRecordModel uses, and
     * reports through onDeleteInvoiceSuccess.
     */
    public void deleteInvoice(final InvoiceHeadNewsListener invoiceHeadNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().deleteInvoiceHead(hashMap);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object object) {
                invoiceHeadNewsListener.onDeleteInvoiceSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    /**
     * The detail reply uses the same InvoiceHeadManageRecycleBean type as the list items, so one
     * bean type serves both results.
     */
    public void getInvoiceDetail(final InvoiceHeadNewsListener invoiceHeadNewsListener, HashMap<String, String> hashMap) {
        Call<BaseResponse<InvoiceHeadManageRecycleBean>> call = RetrofitServiceManager.getInstance().getApiService().invoiceDetail(hashMap);
        call.enqueue(new MyCallBack<InvoiceHeadManageRecycleBean>() {
            @Override
            public void onResponseHanded(InvoiceHeadManageRecycleBean invoiceDetailBean) {
                invoiceHeadNewsListener.onGetInvoiceDetailSuccess(invoiceDetailBean);
            }

            @Override
            public void onResponseError(BaseResponse<InvoiceHeadManageRecycleBean> response) {

            }
        });
    }

}
