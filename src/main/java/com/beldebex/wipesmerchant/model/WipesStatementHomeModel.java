/*
 * Makes one parameterless asynchronous request to wipesStatementHome and forwards the parsed
 * WipesStatementHomeBean to the listener on success.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.WipesStatementHomeBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.WipesStatementHomeNewsListener;

import retrofit2.Call;

public class WipesStatementHomeModel {
    //获取小毛巾主页面的统计信息
    public void getWipeStatementHome(final WipesStatementHomeNewsListener wipesStatementHomeNewsListener){
        // No parameters are sent, so every call asks for the same data and the server decides its
        // scope.
        Call<BaseResponse<WipesStatementHomeBean>> call = RetrofitServiceManager.getInstance().getApiService().wipesStatementHome();
        // enqueue returns at once, and the listener is called later from this callback, never from
        // getWipeStatementHome directly.
        call.enqueue(new MyCallBack<WipesStatementHomeBean>() {
                         @Override
                         public void onResponseHanded(WipesStatementHomeBean content) {
                             wipesStatementHomeNewsListener.onGetWipesHomeSuccess(content);
                         }
                         // An error response produces no listener call.
                         @Override
                         public void onResponseError(BaseResponse<WipesStatementHomeBean> error) {
                         }
                     }
        );
    }
}
