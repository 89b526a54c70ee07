/*
 * Receives WeChat SDK callbacks and closes itself once a response arrives. Both the first launch
 * and any later intent go to the shared MyApplication.msgApi, which calls back onReq or onResp on
 * this activity. For a successful response that is not a share, the auth code is stored in the
 * static MyApplication.weChatCode for other code to read. Each response path finishes the activity
 * and logs a result code.
 */
package com.beldebex.wipesmerchant.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.view.MyApplication;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wxentry_activity);

        // Sends the launch intent through onNewIntent, so the first launch and later deliveries
        // are handled the same way.
        onNewIntent(getIntent());
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("微信测试", "onReq: ");
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result = 0;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = baseResp.errCode;
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    // Share responses carry no auth code
                    finish();
                    break;
                }
                // Only non-share successes reach this line; the response is read as an auth
                // response to take its code.
                String code = ((SendAuth.Resp) baseResp).code;
                MyApplication.weChatCode = code;
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                result = BaseResp.ErrCode.ERR_USER_CANCEL;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                result = BaseResp.ErrCode.ERR_AUTH_DENIED;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                finish();
                result = BaseResp.ErrCode.ERR_UNSUPPORT;
                break;
            default:
                // Any code not listed above is logged as -6 instead of its own value.
                result = -6;
                finish();
                break;
        }
        Log.d("微信返回状态", result + "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that a later getIntent returns it and not the launch intent.
        setIntent(intent);
        MyApplication.msgApi.handleIntent(intent, this);
    }
}
