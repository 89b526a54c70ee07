/*
 * Drives a login screen with two modes, password and SMS code. loginMode selects the mode, and
 * checkMode renders it by swapping two containers. The login tap checks the privacy checkbox and
 * then the fields, builds a parameter map and passes it to LoginModel with this activity as the
 * listener. Results come back through onLoginSuccess, which opens the main screen and closes this
 * one, and onGetAuthCodeSuccess, which starts a 60-second countdown that locks the get-code
 * button. onDestroy cancels that countdown, and a static helper decodes a comma-prefixed Base64
 * string into a Bitmap.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.model.LoginModel;
import com.beldebex.wipesmerchant.newsListener.LoginNewsListener;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements LoginNewsListener {

    @BindView(R.id.login_login_ll)
    LinearLayout loginLoginLl;
    @BindView(R.id.login_code_login_ll)
    LinearLayout loginCodeLoginLl;


    @BindView(R.id.login_user_name)
    EditText loginUserName;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_password_eye)
    ImageView loginPasswordEye;
    @BindView(R.id.login_login)
    TextView loginLogin;
    @BindView(R.id.login_forget_password)
    TextView loginForgetPassword;
    @BindView(R.id.login_change_mode)
    TextView loginChangeMode;
    @BindView(R.id.login_get_code)
    TextView loginGetCode;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_code_et)
    EditText loginCodeEt;
    @BindView(R.id.login_cb)
    CheckBox loginCb;
    @BindView(R.id.login_yszc)
    TextView loginYszc;

    LoginModel loginModel = new LoginModel();

    /**
     * Only 0 and 1 are handled; any other value makes both checkMode and the mode toggle do
     * nothing.
     */
    private int loginMode = 0;//0密码登录，1验证码登录

    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int intiLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        checkMode();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * Shows exactly one of the two containers and labels the toggle with the name of the other
     * mode.
     */
    private void checkMode() {
        if (loginMode == 0) {
            loginLoginLl.setVisibility(View.VISIBLE);
            loginCodeLoginLl.setVisibility(View.GONE);
            loginChangeMode.setText("验证码登录");
        } else if (loginMode == 1) {
            loginLoginLl.setVisibility(View.GONE);
            loginCodeLoginLl.setVisibility(View.VISIBLE);
            loginChangeMode.setText("密码登录");
        }
    }

    @OnClick({R.id.login_password_eye, R.id.login_login, R.id.login_forget_password, R.id.login_change_mode, R.id.login_get_code, R.id.login_yszc})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_password_eye:
                // Only the exact visible-password type counts as shown. Any other input type,
                // including the layout's starting one, is switched to it on the first tap.
                if (loginPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    loginPasswordEye.setImageResource(R.mipmap.password_unlook_icon);
                    loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    loginPasswordEye.setImageResource(R.mipmap.password_look_icon);
                    loginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.login_login:
                // The checkbox gate comes before any field check, so with it unchecked only a
                // toast appears and no request is made.
                if (loginCb.isChecked()) {
                    if (loginMode == 0) {
                        // Only an exactly empty string is rejected; input made of spaces passes
                        // this check.
                        if (loginUserName.getText().toString().equals("")) {
                            Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (loginPassword.getText().toString().equals("")) {
                            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The password login sends the keys "username" and "password"; success is
                        // reported to onLoginSuccess through this listener.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("username", loginUserName.getText().toString());
                        map.put("password", loginPassword.getText().toString());
                        loginModel.Login(this, map);
                    } else if (loginMode == 1) {
                        if (loginPhone.getText().toString().equals("")) {
                            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (loginCodeEt.getText().toString().equals("")) {
                            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The code login sends the keys "phone" and "code" to a separate model
                        // call.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("phone", loginPhone.getText().toString());
                        map.put("code", loginCodeEt.getText().toString());
                        loginModel.codeLogin(this, map);
                    }
                } else {
                    Toast.makeText(this, "请阅读隐私政策", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.login_change_mode:
                // Flips 0 to 1 or 1 to 0, then re-renders the visible container and the toggle
                // text.
                if (loginMode == 0) {
                    loginMode = 1;
                } else if (loginMode == 1) {
                    loginMode = 0;
                }
                checkMode();
                break;
            case R.id.login_get_code:
                // The phone number is checked only for emptiness, not for format, before the code
                // request.
                if (loginPhone.getText().toString().equals("")) {
                    Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("phone", loginPhone.getText().toString());
                // The button stays clickable until onGetAuthCodeSuccess runs, because the lock and
                // countdown start only there.
                loginModel.getAuthCode(this, map);
                break;
            case R.id.login_yszc:
                startActivity(new Intent(this, WebActivity.class).putExtra("title", "隐私政策").putExtra("webUrl", MyUrl.yszc));
                break;
        }
    }

    //登录成功
    @Override
    public void onLoginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        // Removes the login screen so that going back from MainActivity does not return to it.
        finish();
    }

    //获取验证码成功
    @Override
    public void onGetAuthCodeSuccess() {
        // Locked before the timer starts and unlocked only in onFinish, so no second request can
        // be made during the countdown.
        loginGetCode.setClickable(false);
        // 60000 ms total with 1000 ms ticks; onTick receives the remaining milliseconds, so for
        // example 45300 gives 45300 / 1000 = 45 by integer division and shows "45S".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                loginGetCode.setText(l / 1000 + "S");
            }

            @Override
            public void onFinish() {
                loginGetCode.setText("获取验证码");
                loginGetCode.setClickable(true);
            }
        }.start();
    }

    //base64字符串转bitmap
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        // Any failure is caught and printed, leaving bitmap null, so callers get null instead of
        // an exception.
        try {
            byte[] bitmapArray;
            // Takes the text after the first comma as the Base64 payload; input with no comma
            // fails on index 1 and yields null, as does a null string.
            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a supported image, so valid
            // Base64 can still produce null.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever requested; cancelling stops later ticks from
        // writing to views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
