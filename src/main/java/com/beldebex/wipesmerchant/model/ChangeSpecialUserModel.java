/*
 * Sends an edited special-user record to the server through updateSpecialUser and reports back
 * through ChangeSpecialUserNewsListener. The request is queued with enqueue, so changeUser returns
 * before any answer arrives.
 */
package com.beldebex.wipesmerchant.model;

import android.widget.Toast;

import com.beldebex.wipesmerchant.bean.SpecialUserBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.ChangeSpecialUserNewsListener;
import com.beldebex.wipesmerchant.view.MyApplication;

public class ChangeSpecialUserModel {

    /**
     * The listener is held by the anonymous callback until the call finishes, so it must stay
     * usable after changeUser returns.
     */
    public void changeUser(final ChangeSpecialUserNewsListener changeSpecialUserNewsListener, SpecialUserBean bean) {

        RetrofitServiceManager.getInstance().getApiService().
                updateSpecialUser(bean)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        // The response body is ignored; only the fact that this path was taken is
                        // passed on.
                        changeSpecialUserNewsListener.onChangeSpecialUserSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {
                        // On error the listener is not called; the server's message is shown as a
                        // short toast through the application context.
                        Toast.makeText(MyApplication.context, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
