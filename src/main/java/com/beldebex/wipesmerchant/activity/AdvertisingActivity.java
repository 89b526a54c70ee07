/*
 * Shows a full-screen advertisement image from an AdvertisingBean passed in the intent. The screen
 * closes after a five-second countdown, a tap on the skip label or a tap on the image. An image
 * tap first follows the ad's redirect: type 1 opens its URL in WebActivity and type 2 launches a
 * WeChat mini program through the WeChat open SDK. The countdown is created in onResume and
 * cancelled in onStop, so coming back to the screen starts it again from five seconds.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.AdvertisingBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.GlideUtil;

/**
 * 广告页面
 */
public class AdvertisingActivity extends BaseActivity {

    @Override
    protected int intiLayout() {
        return R.layout.activity_advertising;
    }

    @BindView(R.id.advertising_img)
    ImageView advertisingImg;
    @BindView(R.id.advertising_jump)
    TextView advertisingJump;

    CountDownTimer countDownTimer;
    AdvertisingBean advertisingBean;

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        advertisingBean = (AdvertisingBean) getIntent().getSerializableExtra("advertisingBean");
        // The bean extra must be present; its url is a path appended to MyUrl.imgBaseUrl.
        GlideUtil.ShowImage(this,MyUrl.imgBaseUrl+advertisingBean.getUrl(),advertisingImg);
    }

    @Override
    protected void initListener() {
        advertisingJump.setOnClickListener((v)->{
            goNext();
        });
        advertisingImg.setOnClickListener((v)->{
            // Any other redirect type only closes the page.
            switch (advertisingBean.getRedirectType()){
                case 1:
                    startActivity(new Intent(this,WebActivity.class)
                            .putExtra("webUrl",advertisingBean.getRedirectUrl()));
                    break;
                case 2:
                    IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // The ad's otherAppId names the mini program, and its redirectUrl is the page
                    // path inside it.
                    req.userName = advertisingBean.getOtherAppId();// 填小程序原始id
                    req.path = advertisingBean.getRedirectUrl();// 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = 0;
                    api.sendReq(req);
                    break;
            }

            // The page closes after every image tap, whatever the redirect type.
            finish();

        });
    }

    private void goNext() {

        finish();
    }

    private void makeTimer(){
        // Counts down 5000 ms with a tick each second. The label shows the whole seconds left,
        // truncated, so 4999 ms reads as 4.
        countDownTimer = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                advertisingJump.setText("跳过 " + millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {

                goNext();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new timer starts on every resume, which restarts the countdown from five seconds.
        makeTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling keeps onFinish from closing the screen while it is stopped; the timer stays
        // null until the first onResume.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
