/*
 * Sends a password change request bean and calls onChangePasswordSuccess on a code-200 reply. The
 * reply's result is ignored.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.RequestChangePasswordBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.ChangePasswordNewsListener;

public class ChangePasswordModel {

    public void changePassword(final ChangePasswordNewsListener changePasswordNewsListener,
                               RequestChangePasswordBean requestChangePasswordBean){
        RetrofitServiceManager.getInstance().getApiService().changePassword(requestChangePasswordBean)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        changePasswordNewsListener.onChangePasswordSuccess();
                    }

                    // Left empty, so a rejected change shows only MyCallBack's toast of the server
                    // message, while code 403 instead clears stored user data and restarts the
                    // app.
                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }
}
