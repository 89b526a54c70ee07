/*
 * Drives a checkout: it uploads an offline-payment image, loads offline-payment details and
 * payment types, creates an order and then pays it by the chosen type. createOrder stores the
 * Activity and listener in fields, and goPay asks the server to pay the order. For Alipay, ZFBGo
 * runs the SDK's PayTask on a new thread, and the result comes back through mHandler. Those steps
 * read activity, zfbJsonBean and selectPaymentNewsListener from fields, so an Alipay payment needs
 * createOrder to have set them before goPay reaches it.
 */
package com.beldebex.wipesmerchant.model;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.OfflinePayBean;
import com.beldebex.wipesmerchant.bean.PayOrderBean;
import com.beldebex.wipesmerchant.bean.RequestConfirmOrderBean;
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

public class SelectPaymentModel {
    /**
     * Stored as the message's what value, but handleMessage doesn't read it, so every message
     * mHandler gets is taken as a pay result.
     */
    private final int SDK_PAY_FLAG = 2;
    SelectPaymentNewsListener selectPaymentNewsListener;
    PayOrderBean zfbJsonBean;
    Activity activity;

    public void upLoadImg(SelectPaymentNewsListener selectPaymentNewsListener, MultipartBody.Part part) {
        RetrofitServiceManager.getInstance().getApiService().offlinePayUpLoadFile(part).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String s) {
                selectPaymentNewsListener.onUploadPictureSuccess(s);
            }

            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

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
            public void onResponseError(BaseResponse<OfflinePayBean> baseResponse) {

            }
        });


    }

    public void getPayType(SelectPaymentNewsListener selectPaymentNewsListener) {
        RetrofitServiceManager.getInstance().getApiService().mallPayTypeList().enqueue(new MyCallBack<List<NormalMapBean>>() {
            @Override
            public void onResponseHanded(List<NormalMapBean> normalMapBeans) {
                selectPaymentNewsListener.onGetPayTypeSuccess(normalMapBeans);
            }

            @Override
            public void onResponseError(BaseResponse<List<NormalMapBean>> baseResponse) {

            }
        });
    }

    /**
     * needPay must be a numeric string, because it is parsed with Double.parseDouble once the
     * order exists; null or non-numeric text throws inside the callback.
     */
    public void createOrder(Activity activity, SelectPaymentNewsListener selectPaymentNewsListener, RequestConfirmOrderBean requestConfirmOrderBean, String needPay) {
        // Kept in fields so the Alipay thread and mHandler, which run after this method returns,
        // can reach them.
        this.activity = activity;
        this.selectPaymentNewsListener = selectPaymentNewsListener;
        RetrofitServiceManager.getInstance().getApiService().buyItem(requestConfirmOrderBean).enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String orderId) {
                selectPaymentNewsListener.onGetOrderIdSuccess(orderId);

                // Example: needPay "0" or "0.00" parses to 0.0, so the order counts as paid with
                // no pay request; "12.5" goes on to goPay with the new id and the request's pay
                // type.
                if (Double.parseDouble(needPay) == 0.0) {
                    selectPaymentNewsListener.onPaySuccess();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", orderId);
                    map.put("payType", requestConfirmOrderBean.getPayType());
                    goPay(selectPaymentNewsListener, map);
                }


            }

            @Override
            public void onResponseError(BaseResponse<String> baseResponse) {

            }
        });
    }

    public void goPay(SelectPaymentNewsListener selectPaymentNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().continuePayOrder(map).enqueue(new MyCallBack<PayOrderBean>() {
            @Override
            public void onResponseHanded(PayOrderBean payOrderBean) {
                // payType must be present and must equal a PayTypeEnum constant name exactly; a
                // missing key throws, and a type not listed here gets no callback. These three
                // types finish on the server's answer alone.
                if (map.get("payType").equals(PayTypeEnum.BALANCE.name()) ||
                        map.get("payType").equals(PayTypeEnum.MONTHLY_SETTLEMENT.name()) ||
                        map.get("payType").equals(PayTypeEnum.OFFLINE_REMITTANCE.name())) {
                    selectPaymentNewsListener.onPaySuccess();

                } else if (map.get("payType").equals(PayTypeEnum.WECHAT.name())) {
                    // WeChat payment is left to the listener, which receives the server's
                    // PayOrderBean.
                    selectPaymentNewsListener.onGetWeChatOrderSuccess(payOrderBean);

                } else if (map.get("payType").equals(PayTypeEnum.ALIPAY.name())) {
                    ZFBGo(payOrderBean);
                }
            }

            @Override
            public void onResponseError(BaseResponse<PayOrderBean> baseResponse) {

            }
        });
    }

    Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            // PayTask uses the Activity stored by createOrder; payV2 runs here on payThread, not
            // on the thread that called goPay, and its result map goes back through mHandler.
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(zfbJsonBean.getSign(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    private void ZFBGo(PayOrderBean zfbJsonBean) {
        this.zfbJsonBean = zfbJsonBean;
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with no Looper argument, so it is bound to the thread that builds this model, and
     * handleMessage runs there, not on payThread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Only result status "9000" leads to onGetAliPayJsonSuccess; any other status produces
            // no callback.
            if ("9000".equals(payResult.getResultStatus())) {
                selectPaymentNewsListener.onGetAliPayJsonSuccess();
            }
        }
    };
}
