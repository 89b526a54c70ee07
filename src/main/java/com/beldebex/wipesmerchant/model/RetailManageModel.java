/*
 * Submits a RequestRetailManageBean through setWipesPrice and tells a RetailManageNewsListener
 * when the server accepts it. The request is queued with enqueue, so commit returns at once and
 * the outcome arrives later in the callback.
 */
package com.beldebex.wipesmerchant.model;

import android.widget.Toast;

import com.beldebex.wipesmerchant.bean.RequestRetailManageBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.RetailManageNewsListener;
import com.beldebex.wipesmerchant.view.MyApplication;

public class RetailManageModel {

    /**
     * The bean is sent as given; nothing here checks its fields before the request is made.
     */
    public void commit(final RetailManageNewsListener retailManageNewsListener, RequestRetailManageBean bean) {
        RetrofitServiceManager.getInstance().getApiService().
                setWipesPrice(bean)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object bean) {
                        // Only success is signalled; whatever the server returned in the body is
                        // dropped.
                        retailManageNewsListener.onCommitSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {
                        // Failures reach the user only as a short toast with the server's message,
                        // and the listener is left uncalled.
                        Toast.makeText(MyApplication.context, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
