/*
 * Recharge screen that reads an amount, requests an order from TopUpModel, and starts a WeChat
 * payment from the reply. A tap on the commit view checks that the text parses as a float that is
 * not negative. It then passes the text to getOrder with this activity as the listener. The model
 * reports back through onGetWeChatOrderSuccess, which copies the order into a PayReq and sends it
 * through the shared msgApi.
 */
package com.beldebex.wipesmerchant.activity;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.WeChatOrderBean;
import com.beldebex.wipesmerchant.model.TopUpModel;
import com.beldebex.wipesmerchant.newsListener.TopUpNewsListener;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.HashMap;

/**
 * 微信充值界面
 */
public class SelectPaymentActivity extends BaseActivity implements TopUpNewsListener {

    @BindView(R.id.select_payment_recharge_number)
    EditText selectPaymentRechargeNumber;
    @BindView(R.id.select_payment_commit)
    TextView  selectPaymentCommit;

    /**
     * One model per screen, reused for every tap; each valid tap starts a new order request.
     */
    TopUpModel selectPaymentModel = new TopUpModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_select_payment;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        setTitle("充值");
    }

    @Override
    protected void initListener() {
        // The typed text is sent unchanged as "amount". Only a negative or unparseable value is
        // turned back here, so 0 passes through.
        selectPaymentCommit.setOnClickListener(view -> {
            float amount;
            try {
                amount = Float.parseFloat(selectPaymentRechargeNumber.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "请输入正确的充值金额", Toast.LENGTH_SHORT).show();
                return;
            }
            if (amount < 0) {
                Toast.makeText(this, "充值金额不能小于0", Toast.LENGTH_SHORT).show();
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("amount", selectPaymentRechargeNumber.getText().toString());
            selectPaymentModel.getOrder(this, map);
        });
    }

    /**
     * Called by the model with the order created for the last request; no field is checked before
     * use.
     */
    @Override
    public void onGetWeChatOrderSuccess(WeChatOrderBean weChatCreateOrder) {
        // Every field except packageValue is copied as received, including sign; packageValue is
        // the fixed string "Sign=WXPay".
        PayReq request = new PayReq();
        request.appId = weChatCreateOrder.getAppid();
        request.partnerId = weChatCreateOrder.getPartnerid();
        request.prepayId = weChatCreateOrder.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = weChatCreateOrder.getNoncestr();
        request.timeStamp = weChatCreateOrder.getTimestamp();
        request.sign = weChatCreateOrder.getSign();
        // The request is handed to WeChat; this class does not handle the payment result.
        MyApplication.msgApi.sendReq(request);
    }
}
