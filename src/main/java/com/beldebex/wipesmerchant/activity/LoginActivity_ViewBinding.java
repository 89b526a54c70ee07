/*
 * Wires LoginActivity's thirteen view fields from a root view and attaches a click listener to
 * each of six clickable views. Every listener forwards to the activity's single onViewClick, which
 * branches on the view id. Each clickable view is also kept in its own field so that unbind can
 * detach its listener after clearing the activity's fields.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these six references exists only so unbind can remove that view's click listener;
   * unbind nulls them afterwards.
   */
  private View passwordEyeView;

  private View loginView;

  private View forgetPasswordView;

  private View changeModeView;

  private View getCodeView;

  private View yszcView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: one findRequiredView lookup serves both the typed field,
    // through castView, and the listener.
    View view;
    target.loginLoginLl = Utils.findRequiredViewAsType(source, R.id.login_login_ll, "field 'loginLoginLl'", LinearLayout.class);
    target.loginCodeLoginLl = Utils.findRequiredViewAsType(source, R.id.login_code_login_ll, "field 'loginCodeLoginLl'", LinearLayout.class);
    target.loginUserName = Utils.findRequiredViewAsType(source, R.id.login_user_name, "field 'loginUserName'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    // The description names both the field and the method so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.login_password_eye, "field 'loginPasswordEye' and method 'onViewClick'");
    target.loginPasswordEye = Utils.castView(view, R.id.login_password_eye, "field 'loginPasswordEye'", ImageView.class);
    passwordEyeView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before it re-enables
    // clicks on the main thread, so a quick double tap triggers one onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login, "field 'loginLogin' and method 'onViewClick'");
    target.loginLogin = Utils.castView(view, R.id.login_login, "field 'loginLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_password, "field 'loginForgetPassword' and method 'onViewClick'");
    target.loginForgetPassword = Utils.castView(view, R.id.login_forget_password, "field 'loginForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_change_mode, "field 'loginChangeMode' and method 'onViewClick'");
    target.loginChangeMode = Utils.castView(view, R.id.login_change_mode, "field 'loginChangeMode'", TextView.class);
    changeModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_get_code, "field 'loginGetCode' and method 'onViewClick'");
    target.loginGetCode = Utils.castView(view, R.id.login_get_code, "field 'loginGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three views take no clicks, so they are bound by a typed lookup alone and have no
    // listener field.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginCodeEt = Utils.findRequiredViewAsType(source, R.id.login_code_et, "field 'loginCodeEt'", EditText.class);
    target.loginCb = Utils.findRequiredViewAsType(source, R.id.login_cb, "field 'loginCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_yszc, "field 'loginYszc' and method 'onViewClick'");
    target.loginYszc = Utils.castView(view, R.id.login_yszc, "field 'loginYszc'", TextView.class);
    yszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLoginLl = null;
    target.loginCodeLoginLl = null;
    target.loginUserName = null;
    target.loginPassword = null;
    target.loginPasswordEye = null;
    target.loginLogin = null;
    target.loginForgetPassword = null;
    target.loginChangeMode = null;
    target.loginGetCode = null;
    target.loginPhone = null;
    target.loginCodeEt = null;
    target.loginCb = null;
    target.loginYszc = null;

    // Detaching each listener stops the kept views from calling into the activity after unbind,
    // before the references themselves are dropped.
    passwordEyeView.setOnClickListener(null);
    passwordEyeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    changeModeView.setOnClickListener(null);
    changeModeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    yszcView.setOnClickListener(null);
    yszcView = null;
  }
}
