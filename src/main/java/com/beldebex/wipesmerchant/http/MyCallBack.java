package com.beldebex.wipesmerchant.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.utils.LogUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps BaseResponse. Code 200 passes the result to onResponseHanded. 403 wipes stored user data
 * and restarts the app. Any other code shows msg as a toast, then calls onResponseError.
 */
public abstract class MyCallBack<T> implements Callback<BaseResponse<T>> {

    /**
     * 请求返回成功后进入此方法
     * @param call 本次请求
     * @param response 响应体
     */
    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        // A null body or an exception from a handler is caught and printed, not rethrown.
        try {
            // 正常处理结果
            if (response.body().getCode() == 200) {
                onResponseHanded(response.body().getResult());
            }else if (response.body().getCode() == 403){
                clearUser();
            }else{
                Toast.makeText(MyApplication.context,response.body().getMsg(),Toast.LENGTH_SHORT).show();
                //错误处理
                onResponseError(response.body());
            }
        }catch (Exception e){
            System.out.println(e);
        }

    }

    /**
     * Throwable失败信息
     * @param call
     * @param t
     */
    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        // Network failures are only logged, and neither abstract handler is called.
        LogUtil.d("网络故障", t.toString());
    }

    /**
     * 对返回数据正常处理的抽象方法
     * @param t
     */
    public abstract void onResponseHanded(T t);
    /**
     * 出错误时的处理
     * @param response
     */
    public abstract void onResponseError(BaseResponse<T> response);

    private void clearUser(){
        SharedPreferences sp = MyApplication.context.getSharedPreferences("wipesMerchant", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        // commit writes synchronously, so the cleared token is on disk before the restart.
        editor.commit();
        MyApplication.reStart();
    }
}
