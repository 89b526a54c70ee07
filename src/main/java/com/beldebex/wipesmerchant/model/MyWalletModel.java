/*
 * Fetches the product balance list with one parameterless asynchronous request on the shared API
 * service. The resulting ArrayList of ProductBalanceBean goes to a MyWalletNewsListener. An error
 * response reaches an empty handler, so the listener is called only on success.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.ProductBalanceBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MyWalletNewsListener;

import java.util.ArrayList;

public class MyWalletModel {
    public void getBalanceList(MyWalletNewsListener myWalletNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().balanceList().enqueue(new MyCallBack<ArrayList<ProductBalanceBean>>() {
            @Override
            public void onResponseHanded(ArrayList<ProductBalanceBean> list) {
                myWalletNewsListener.onGetBalanceListSuccess(list);
            }

            @Override
            public void onResponseError(BaseResponse<ArrayList<ProductBalanceBean>> response) {

            }
        });
    }
}
