/*
 * Submits an invoice application from a string map and loads the invoice configuration, each as an
 * asynchronous call on the shared Retrofit service. On a code-200 reply the application reports
 * bare success, while the configuration bean goes to onGetInvoiceSillSuccess. Any other reply ends
 * in MyCallBack's toast with no listener call.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.InvoiceConfigBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.ApplyInvoiceNewsListener;

import java.util.HashMap;

public class ApplyInvoiceModel {

    public void applyInvoice(final ApplyInvoiceNewsListener applyInvoiceNewsListener,
                                 HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().applyInvoice(hashMap)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        applyInvoiceNewsListener.onApplyInvoiceSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }

    public void getInvoiceConfig(final ApplyInvoiceNewsListener applyInvoiceNewsListener) {
        // Takes no parameters. The configuration is requested again on every call, with no caching
        // here.
        RetrofitServiceManager.getInstance().getApiService().invoiceConfig()
                .enqueue(new MyCallBack<InvoiceConfigBean>() {
                    @Override
                    public void onResponseHanded(InvoiceConfigBean o) {
                        applyInvoiceNewsListener.onGetInvoiceSillSuccess(o);
                    }

                    @Override
                    public void onResponseError(BaseResponse<InvoiceConfigBean> response) {
                    }
                });
    }
}
