/*
 * Receives WeChat payment results. onCreate hands its launch intent to MyApplication.msgApi, which
 * calls onResp with the outcome. onResp shows a short toast for the outcome, then finishes.
 * Incoming requests are ignored.
 */
package com.beldebex.wipesmerchant.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.beldebex.wipesmerchant.view.MyApplication;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.msgApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        // Only success, failure and cancel show a toast; any other code finishes silently.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The toast uses the application context, not this activity, which finishes right
            // after.
            Toast.makeText(MyApplication.context, "支付成功", Toast.LENGTH_SHORT).show();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
            Toast.makeText(MyApplication.context, "支付失败", Toast.LENGTH_SHORT).show();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            Toast.makeText(MyApplication.context, "取消支付", Toast.LENGTH_SHORT).show();
        }

        // Runs on every path, including codes that showed no toast.
        finish();
    }
}
