/*
 * Password reset flow whose steps are chained through ForgetPasswordModel callbacks. On start, an
 * image captcha is loaded and its key stored. The get-code button sends the phone, captcha key and
 * typed captcha to request an SMS code, and on success the button is locked for a 60 second
 * countdown. Commit validates the fields and first verifies the SMS code. Only then does
 * onPostCodeSuccess send the new password, and onResetPasswordSuccess shows a dialog whose button
 * ends the activity. The captcha must load before a code request, since the request carries
 * captchaKey.
 */
package com.beldebex.wipesmerchant.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.ImageCodeBean;
import com.beldebex.wipesmerchant.bean.RequestForgetPasswordBean;
import com.beldebex.wipesmerchant.bean.RequestForgetPasswordCodeBean;
import com.beldebex.wipesmerchant.model.ForgetPasswordModel;
import com.beldebex.wipesmerchant.newsListener.ForgetPasswordNewsListener;

import java.util.HashMap;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordNewsListener {

    @BindView(R.id.forget_password_phone)
    EditText forgetPasswordPhone;
    @BindView(R.id.forget_password_get_img_code)
    ImageView forgetPasswordGetImgCode;
    @BindView(R.id.forget_password_img_code)
    EditText forgetPasswordImgCode;
    @BindView(R.id.forget_password_code)
    EditText forgetPasswordCode;
    @BindView(R.id.forget_password_get_code)
    TextView forgetPasswordGetCode;
    @BindView(R.id.forget_password_new_password)
    EditText forgetPasswordNewPassword;
    @BindView(R.id.forget_password_check_password)
    EditText forgetPasswordCheckPassword;
    @BindView(R.id.forget_password_commit)
    TextView forgetPasswordCommit;

    ForgetPasswordModel forgetPasswordModel = new ForgetPasswordModel();

    CountDownTimer countDownTimer;//60s倒计时器

    /**
     * Replaced on every captcha load, so the key always matches the image currently shown. It
     * stays null until the first load succeeds.
     */
    String captchaKey;//图形验证码id

    Dialog dialog;


    @Override
    protected int intiLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        setTitle("重置密码");
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        forgetPasswordModel.getImgCode(this);
    }

    @OnClick({R.id.forget_password_get_img_code, R.id.forget_password_get_code, R.id.forget_password_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.forget_password_get_img_code:
                // Tapping the image fetches a new captcha, which replaces both the picture and
                // captchaKey.
                forgetPasswordModel.getImgCode(this);
                break;
            case R.id.forget_password_get_code:
                if (forgetPasswordPhone.getText().toString().equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (forgetPasswordImgCode.getText().toString().equals("")) {

                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("mobile", forgetPasswordPhone.getText().toString());
                    map.put("captchaKey", captchaKey);
                    map.put("captcha", forgetPasswordImgCode.getText().toString());
                    forgetPasswordModel.getCode(this, map);
                }
                break;
            case R.id.forget_password_commit:
                if (forgetPasswordPhone.getText().toString().equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (forgetPasswordCode.getText().toString().equals("")) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else if (forgetPasswordNewPassword.getText().toString().equals("")) {
                    Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (!forgetPasswordNewPassword.getText().toString().equals(forgetPasswordCheckPassword.getText().toString())) {
                    Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the phone and SMS code are sent here. The password is submitted later,
                    // in onPostCodeSuccess, after the server accepts the code.
                    RequestForgetPasswordCodeBean requestForgetPasswordCodeBean = new RequestForgetPasswordCodeBean();
                    requestForgetPasswordCodeBean.setMobile(forgetPasswordPhone.getText().toString());
                    requestForgetPasswordCodeBean.setSmsCode(forgetPasswordCode.getText().toString());
                    forgetPasswordModel.postCode(this, requestForgetPasswordCodeBean);
                }
                break;
        }
    }

    //成功提示框
    private void makeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.forget_password_dialog_layout, null);
        builder.setView(view);

        TextView textView = view.findViewById(R.id.change_over);
        textView.setOnClickListener(v -> {
            finish();
        });

        dialog = builder.show();
        // Not cancelable, so the only way out is the change_over view, which finishes the
        // activity.
        dialog.setCancelable(false);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    //获取图形验证码
    @Override
    public void onGetImageCodeSuccess(ImageCodeBean imageCodeBean) {
        captchaKey = imageCodeBean.getCaptchaKey();
        forgetPasswordGetImgCode.setImageBitmap(stringToBitmap(imageCodeBean.getImageBase64()));
    }

    //倒计时
    @Override
    public void onGetCodeSuccess() {
        // Blocks further code requests while the countdown runs; onFinish re-enables the button.
        forgetPasswordGetCode.setClickable(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division of the remaining milliseconds. Example: 42,500 ms left shows
                // "42s".
                forgetPasswordGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                forgetPasswordGetCode.setClickable(true);
                forgetPasswordGetCode.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onPostCodeSuccess() {
        // The phone and new password are read again from the fields at callback time, so edits
        // made after tapping commit change what is sent.
        RequestForgetPasswordBean requestForgetPasswordBean = new RequestForgetPasswordBean();
        requestForgetPasswordBean.setMobile(forgetPasswordPhone.getText().toString());
        requestForgetPasswordBean.setPassword(forgetPasswordNewPassword.getText().toString());
        forgetPasswordModel.putPassword(this, requestForgetPasswordBean);
    }

    //重置成功
    @Override
    public void onResetPasswordSuccess() {
        makeDialog();
    }

    //验证码base64
    public static Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer is null if a code was never requested. Cancelling it stops ticks from updating
        // the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
