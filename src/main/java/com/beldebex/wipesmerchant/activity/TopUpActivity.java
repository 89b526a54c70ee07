/*
 * Collects a recharge amount, asks TopUpModel for a payment order and hands the returned order to
 * the WeChat SDK. The click handler checks the typed text and passes it to the model with this
 * activity as the listener. onGetWeChatOrderSuccess then copies the order fields into a PayReq and
 * sends it through the shared API object on MyApplication.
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

public class TopUpActivity extends BaseActivity implements TopUpNewsListener {
    TopUpModel topUpModel = new TopUpModel();
    @BindView(R.id.select_payment_recharge_number)
    EditText selectPaymentRechargeNumber;
    @BindView(R.id.select_payment_commit)
    TextView selectPaymentCommit;

    @Override
    protected int intiLayout() {
        return R.layout.activity_top_up;
    }

    @Override
    protected void initView() {
        setTitle("充值");
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initListener() {
        selectPaymentCommit.setOnClickListener(v -> {
            // Only negative or unparseable amounts are rejected here; zero passes. The raw typed
            // text is what gets sent, not the parsed float.
            float amount;
            try {
                // Empty or non-numeric text throws here, which shows an error toast and sends
                // nothing.
                amount = Float.parseFloat(selectPaymentRechargeNumber.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(TopUpActivity.this, "请输入正确的充值金额", Toast.LENGTH_SHORT).show();
                return;
            }
            if (amount < 0) {
                Toast.makeText(TopUpActivity.this, "充值金额不能小于0", Toast.LENGTH_SHORT).show();
            } else {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("amount", selectPaymentRechargeNumber.getText().toString());
                // The order request carries only the amount.
                topUpModel.getOrder(this, hashMap);
            }
        });
    }

    @Override
    public void onGetWeChatOrderSuccess(WeChatOrderBean weChatOrderBean) {
        // Every PayReq field comes from the order except packageValue, which is a fixed string.
        // The payment result is not handled in this class.
        PayReq request = new PayReq();
        request.appId = weChatOrderBean.getAppid();
        request.partnerId = weChatOrderBean.getPartnerid();
        request.prepayId = weChatOrderBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = weChatOrderBean.getNoncestr();
        request.timeStamp = weChatOrderBean.getTimestamp();
        request.sign = weChatOrderBean.getSign();
        MyApplication.msgApi.sendReq(request);
    }
}
