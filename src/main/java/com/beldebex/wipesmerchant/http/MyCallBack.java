package com.beldebex.wipesmerchant.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.utils.LogUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Unwraps BaseResponse. Code 200 passes the result to onResponseHanded. 403 wipes stored user data
 * and restarts the app. Any other code shows msg as a toast, then calls onResponseError. A reply
 * without a body (an HTTP error status) and a failed request show 网络故障 the same way.
 */
public abstract class MyCallBack<T> implements Callback<BaseResponse<T>> {

    /**
     * 请求返回成功后进入此方法
     * @param call 本次请求
     * @param response 响应体
     */
    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        // An exception from a handler is caught and printed, not rethrown.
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
        LogUtil.d("网络故障", t.toString());
        BaseResponse<T> error = new BaseResponse<>();
        error.setMsg("网络故障");
        Toast.makeText(MyApplication.context, error.getMsg(), Toast.LENGTH_SHORT).show();
        onResponseError(error);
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
