/*
 * Wraps the machine-detail endpoints (mode list, mode change, detail lookup, buy price, and
 * deposit or purchase payment), each enqueued through RetrofitServiceManager's API service, with
 * results passed to a MachineDetailNewsListener. Payment responses are routed by the request's pay
 * type: balance and WeChat go straight to the listener, while Alipay stores the returned PayBean
 * in a field and starts a thread running payRunnable. That thread posts the SDK result to
 * mHandler, which reads the listener saved in a field during the payment callback, so that field
 * must be set before ZFBGo runs.
 */
package com.beldebex.wipesmerchant.model;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.beldebex.wipesmerchant.bean.MachineDetailBean;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.PayBean;
import com.beldebex.wipesmerchant.bean.RequestMachinePayBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.common.PayTypeEnum;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.MachineDetailNewsListener;
import com.beldebex.wipesmerchant.utils.PayResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MachineDetailModel {
    /**
     * Set only inside the machinePay and machineBuy success callbacks; mHandler reads it later,
     * because the Alipay result arrives after those callbacks have returned.
     */
    MachineDetailNewsListener machineDetailNewsListener;
    /**
     * Passed to PayTask in payRunnable, so the Alipay path needs the model built with the Activity
     * constructor; the no-argument constructor leaves it null.
     */
    Activity activity;
    private final int SDK_PAY_FLAG = 2;
    /**
     * Written by ZFBGo just before the pay thread starts; Thread.start makes that write visible to
     * payRunnable.
     */
    PayBean payBean;
    /**
     * Runs off the constructing thread because payV2 returns its result map directly, blocking
     * until that map is ready; the map is then posted to mHandler instead of being handled here.
     */
    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(activity);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(payBean.getSign(), true);

            // The raw map travels in msg.obj and is wrapped in PayResult only on the handler's
            // thread.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this model. Every
     * message with a successful Alipay status triggers onGetAliPayJsonSuccess.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The cast relies on payRunnable being the only sender to this private handler, and it
            // always places a Map in msg.obj.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Calling equals on the literal keeps a null status from throwing; any other status
            // calls no listener method.
            if ("9000".equals(payResult.getResultStatus())) {
                machineDetailNewsListener.onGetAliPayJsonSuccess();
            }
        }
    };

    public void getMachineModeList(final MachineDetailNewsListener machineDetailNewsListener, HashMap<String, String> params) {
        Call<BaseResponse<List<NormalMapBean>>> call = RetrofitServiceManager.getInstance().getApiService().machineModeList(params);
        call.enqueue(new MyCallBack<List<NormalMapBean>>() {
            @Override
            public void onResponseHanded(List<NormalMapBean> bodyData) {
                machineDetailNewsListener.onGetMachineModeListSuccess(bodyData);
            }

            @Override
            public void onResponseError(BaseResponse<List<NormalMapBean>> response) {

            }
        });
    }

    public MachineDetailModel(Activity activity) {
        this.activity = activity;
    }

    public MachineDetailModel() {
    }

    public void changeMachineMode(final MachineDetailNewsListener machineDetailNewsListener, HashMap<String, String> params) {
        Call<BaseResponse<Object>> call = RetrofitServiceManager.getInstance().getApiService().changeMachineMode(params);
        call.enqueue(new MyCallBack<Object>() {
            @Override
            public void onResponseHanded(Object bodyData) {
                machineDetailNewsListener.onChangeMachineModeSuccess();
            }

            @Override
            public void onResponseError(BaseResponse<Object> response) {

            }
        });
    }

    public void getMachineDetail(final MachineDetailNewsListener machineDetailNewsListener, HashMap<String, String> params) {
        Call<BaseResponse<MachineDetailBean>> call = RetrofitServiceManager.getInstance().getApiService().machineDetail(params);
        call.enqueue(new MyCallBack<MachineDetailBean>() {
            @Override
            public void onResponseHanded(MachineDetailBean bodyData) {
                machineDetailNewsListener.onGetMachineDetailSuccess(bodyData);
            }

            @Override
            public void onResponseError(BaseResponse<MachineDetailBean> response) {

            }
        });
    }

    /**
     * Deposit payment; the routing is the same as in machineBuy, and only the endpoint differs.
     */
    public void machinePay(final MachineDetailNewsListener machineDetailNewsListener, final RequestMachinePayBean requestMachinePayBean) {
        Call<BaseResponse<PayBean>> call = RetrofitServiceManager.getInstance().getApiService().machineDeposit(requestMachinePayBean);
        call.enqueue(new MyCallBack<PayBean>() {
            @Override
            public void onResponseHanded(PayBean bodyData) {
                // Stored before dispatch so that mHandler can reach this listener once the Alipay
                // result comes back from the other thread.
                MachineDetailModel.this.machineDetailNewsListener = machineDetailNewsListener;
                // The pay type is compared with enum constant names; for example, a request with
                // payType "WECHAT" hands bodyData to onGetWeChatPayBodySuccess, and a value
                // matching none of the three names calls nothing.
                if (requestMachinePayBean.getPayType().equals(PayTypeEnum.BALANCE.name())) {
                    machineDetailNewsListener.onGetBalancePaySuccess();
                } else if (requestMachinePayBean.getPayType().equals(PayTypeEnum.WECHAT.name())) {
                    machineDetailNewsListener.onGetWeChatPayBodySuccess(bodyData);
                } else if (requestMachinePayBean.getPayType().equals(PayTypeEnum.ALIPAY.name())) {
                    ZFBGo(bodyData);
                }
            }

            @Override
            public void onResponseError(BaseResponse<PayBean> response) {

            }
        });
    }

    /**
     * Purchase payment; the routing is the same as in machinePay.
     */
    public void machineBuy(final MachineDetailNewsListener machineDetailNewsListener, final RequestMachinePayBean requestMachinePayBean) {
        Call<BaseResponse<PayBean>> call = RetrofitServiceManager.getInstance().getApiService().machineBuy(requestMachinePayBean);
        call.enqueue(new MyCallBack<PayBean>() {
            @Override
            public void onResponseHanded(PayBean bodyData) {
                MachineDetailModel.this.machineDetailNewsListener = machineDetailNewsListener;
                if (requestMachinePayBean.getPayType().equals(PayTypeEnum.BALANCE.name())) {
                    machineDetailNewsListener.onGetBalancePaySuccess();
                } else if (requestMachinePayBean.getPayType().equals(PayTypeEnum.WECHAT.name())) {
                    machineDetailNewsListener.onGetWeChatPayBodySuccess(bodyData);
                } else if (requestMachinePayBean.getPayType().equals(PayTypeEnum.ALIPAY.name())) {
                    ZFBGo(bodyData);
                }
            }

            @Override
            public void onResponseError(BaseResponse<PayBean> response) {

            }
        });
    }

    /**
     * The price arrives as a String and is passed on unparsed.
     */
    public void getBuyPrice(final MachineDetailNewsListener machineDetailNewsListener, HashMap<String, String> params) {
        Call<BaseResponse<String>> call = RetrofitServiceManager.getInstance().getApiService().machineBuyPrice(params);
        call.enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String bodyData) {
                machineDetailNewsListener.onGetBuyPriceSuccess(bodyData);
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }

    /**
     * Must run after machineDetailNewsListener is set, since the handler uses it when the pay
     * result returns; each call starts a new thread.
     */
    private void ZFBGo(PayBean bodyData) {
        payBean = bodyData;
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
