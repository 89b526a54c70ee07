/*
 * Sends a WipesManageV2RequestBean either to setWipesSkuAndPrice or to addWipesSkuAndPrice, each
 * through one asynchronous call. Both methods share the same flow and report success through
 * onChangeWipes, so the listener handles an add and a change alike.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.WipesManageV2RequestBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.WipesManageV2NewsListener;

import retrofit2.Call;

public class WipesManageV2Model {
    public void changeWipes(final WipesManageV2NewsListener wipesManageV2NewsListener, WipesManageV2RequestBean body) {
        // The bean is passed whole to setWipesSkuAndPrice instead of a params map, so its fields
        // make up the request.
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().setWipesSkuAndPrice(body);
        call.enqueue(new MyCallBack<Object>() {
                         @Override
                         public void onResponseHanded(Object content) {
                             // The Object content is ignored, and the listener learns only that
                             // the change succeeded.
                             wipesManageV2NewsListener.onChangeWipes();
                         }

                         @Override
                         public void onResponseError(BaseResponse<Object> error) {
                         }
                     }
        );
    }

    public void addWipes(final WipesManageV2NewsListener wipesManageV2NewsListener, WipesManageV2RequestBean body) {
        // Uses the same flow as changeWipes and differs only in the endpoint.
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().addWipesSkuAndPrice(body);
        call.enqueue(new MyCallBack<Object>() {
                         @Override
                         public void onResponseHanded(Object content) {
                             // This reuses onChangeWipes, so the listener cannot tell an add from
                             // a change.
                             wipesManageV2NewsListener.onChangeWipes();
                         }

                         @Override
                         public void onResponseError(BaseResponse<Object> error) {
                         }
                     }
        );
    }
}
