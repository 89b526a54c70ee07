/*
 * Submits a card withdrawal with a RequestCardBean and reports success or failure to the listener;
 * unlike the other models here, it calls the listener on an error response too.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.RequestCardBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.WithdrawDepositNewsListener;

import retrofit2.Call;

public class WithdrawDepositModel {

    public void cardWithdraw(final WithdrawDepositNewsListener withdrawDepositNewsListener, RequestCardBean cardBean){
        // The bean is passed whole to cardWithdraw, and the Object-typed result means only success
        // or failure is read.
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().cardWithdraw(cardBean);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object content) {
                withdrawDepositNewsListener.onCardWithdrawSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> error) {
                // Only the fact of an error is passed on; the error response itself does not reach
                // the listener.
                withdrawDepositNewsListener.onWithdrawError();
            }
        });
    }
}
