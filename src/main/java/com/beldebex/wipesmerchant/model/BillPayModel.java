/*
 * Requests payment for a bill and, once a code-200 reply arrives, branches on the pay type held in
 * the request bean.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.PayBean;
import com.beldebex.wipesmerchant.bean.RequestBillPayBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.BillPayNewsListener;

public class BillPayModel {

    public void goPay(final BillPayNewsListener billPayNewsListener,
                                 RequestBillPayBean requestBillPayBean){
        RetrofitServiceManager.getInstance().getApiService().getBillPayBody(requestBillPayBean)
                .enqueue(new MyCallBack<PayBean>() {

                    @Override
                    public void onResponseHanded(PayBean payBean) {
                        // payType 1 reports a finished balance payment and drops the PayBean.
                        // payType 2 hands the PayBean to the WeChat callback. Any other value gets
                        // no listener call, even though the server replied with code 200.
                        if (requestBillPayBean.getPayType() == 1){
                            billPayNewsListener.onGetBalancePaySuccess();
                        }else if (requestBillPayBean.getPayType() == 2){
                            billPayNewsListener.onGetWeChatPayBodySuccess(payBean);
                        }

                    }

                    @Override
                    public void onResponseError(BaseResponse<PayBean> response) {

                    }
                });
    }
}
