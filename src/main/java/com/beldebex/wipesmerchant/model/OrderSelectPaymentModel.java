/*
 * Drives order payment: it fetches pay types and offline payment details, uploads a payment image,
 * and pays through continuePayOrder. goPay stores the activity and listener in fields, then
 * branches on the payType it sent. Balance, monthly settlement and offline remittance call
 * onPaySuccess at once. WeChat hands the order bean back to the listener. Alipay runs the SDK on a
 * new thread, which posts the result to mHandler for the listener. A second goPay before the first
 * finishes replaces the stored activity and listener.
 */
package com.beldebex.wipesmerchant.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.OfflinePayBean;
import com.beldebex.wipesmerchant.bean.PayOrderBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.common.PayTypeEnum;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.SelectPaymentNewsListener;
import com.beldebex.wipesmerchant.utils.PayResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class OrderSelectPaymentModel {
    private final int SDK_PAY_FLAG = 2;
    // 调用SDK支付
    Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(activity);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(zfbJsonBean.getSign(), true);
            // The result is posted to mHandler so that the listener is called on the Handler's
            // thread, not on this worker.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    PayOrderBean zfbJsonBean;// 如果是支付宝付款则会用到
    Activity activity;
    /**
     * Set by goPay and read by mHandler when the Alipay result arrives. The other methods use
     * their own listener parameter instead.
     */
    SelectPaymentNewsListener selectPaymentNewsListener;

    public void upLoadImg(SelectPaymentNewsListener selectPaymentNewsListener, MultipartBody.Part file) {
        RetrofitServiceManager.getInstance().getApiService().offlinePayUpLoadFile(file).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String s) {
                selectPaymentNewsListener.onUploadPictureSuccess(s);
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }

    public void getOfflinePay(SelectPaymentNewsListener selectPaymentNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().getOfflinePay().enqueue(new MyCallBack<OfflinePayBean>() {
            @Override
            public void onResponseHanded(OfflinePayBean offlinePayBean) {
                selectPaymentNewsListener.onGetOfflinePaySuccess(offlinePayBean);
            }

            @Override
            public void onResponseError(BaseResponse<OfflinePayBean> response) {

            }
        });
    }

    public void getPayType(SelectPaymentNewsListener selectPaymentNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().mallPayTypeList().enqueue(new MyCallBack<List<NormalMapBean>>() {
            @Override
            public void onResponseHanded(List<NormalMapBean> list) {
                selectPaymentNewsListener.onGetPayTypeSuccess(list);
            }

            @Override
            public void onResponseError(BaseResponse<List<NormalMapBean>> response) {

            }
        });
    }

    public void goPay(Activity activity, SelectPaymentNewsListener selectPaymentNewsListener, HashMap<String, String> map) {
        this.activity = activity;
        this.selectPaymentNewsListener = selectPaymentNewsListener;
        RetrofitServiceManager.getInstance().getApiService().continuePayOrder(map).enqueue(new MyCallBack<PayOrderBean>() {
            @Override
            public void onResponseHanded(PayOrderBean payOrderBean) {
                // The branch follows the payType the request was sent with, not the response. A
                // map without "payType" throws NullPointerException here, and a value that matches
                // no branch does nothing.
                String payType = map.get("payType");
                // Comparisons use enum constant names, so the map must hold the exact text of, for
                // example, PayTypeEnum.ALIPAY.name().
                if (payType.equals(PayTypeEnum.BALANCE.name()) || payType.equals(PayTypeEnum.MONTHLY_SETTLEMENT.name())
                        || payType.equals(PayTypeEnum.OFFLINE_REMITTANCE.name())) {
                    selectPaymentNewsListener.onPaySuccess();
                } else if (payType.equals(PayTypeEnum.WECHAT.name())) {
                    selectPaymentNewsListener.onGetWeChatOrderSuccess(payOrderBean);
                } else if (payType.equals(PayTypeEnum.ALIPAY.name())) {
                    ZFBGo(payOrderBean);
                }
            }

            @Override
            public void onResponseError(BaseResponse<PayOrderBean> response) {

            }
        });
    }

    /**
     * Stores the bean before starting the thread so that payRunnable reads this order. Each call
     * starts a new thread.
     */
    private void ZFBGo(PayOrderBean payOrderBean) {
        this.zfbJsonBean = payOrderBean;
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by payV2. Any status other than the one checked below
            // produces no listener call.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Called once the SDK returns a successful Alipay status.
            if ("9000".equals(payResult.getResultStatus())) {
                selectPaymentNewsListener.onGetAliPayJsonSuccess();
            }
        }
    };
}
