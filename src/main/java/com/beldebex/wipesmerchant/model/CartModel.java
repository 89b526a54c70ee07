/*
 * Cart operations against the shared Retrofit service: loading a page of cart entries, deleting
 * entries and modifying an entry through cartModify. Each call is enqueued asynchronously and, on
 * a code-200 reply, calls the cart listener. The exception is changeCartNum, which notifies nobody
 * either way.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.CartRecycleBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.CartNewsListener;

import java.util.HashMap;
import java.util.List;

public class CartModel {

    public void getCartList(final CartNewsListener cartNewsListener,
                            HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().cartList(hashMap)
                .enqueue(new MyCallBack<MyPageBean<CartRecycleBean>>() {
                    @Override
                    public void onResponseHanded(MyPageBean<CartRecycleBean> cartRecycleBeanMyPageBean) {
                        // The MyPageBean wrapper is passed on whole, so its paging fields go to
                        // the listener unchanged.
                        cartNewsListener.onGetCartListSuccess(cartRecycleBeanMyPageBean);
                    }

                    @Override
                    public void onResponseError(BaseResponse<MyPageBean<CartRecycleBean>> response) {

                    }
                });
    }

    public void deleteCart(final CartNewsListener cartNewsListener,
                           HashMap<String,List<String>> hashMap){
        RetrofitServiceManager.getInstance().getApiService().deleteCart(hashMap)
                .enqueue(new MyCallBack<Object>() {
                    @Override
                    public void onResponseHanded(Object o) {
                        cartNewsListener.onDeleteCartSuccess();
                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }

    public void changeCartNum(final CartNewsListener listener,HashMap<String,String> hashMap){
        RetrofitServiceManager.getInstance().getApiService().cartModify(hashMap)
                .enqueue(new MyCallBack<Object>() {
                    // Empty on success too: the listener argument is never used, so the caller
                    // learns nothing from this call beyond MyCallBack's toast on failure.
                    @Override
                    public void onResponseHanded(Object o) {

                    }

                    @Override
                    public void onResponseError(BaseResponse<Object> response) {

                    }
                });
    }
}
