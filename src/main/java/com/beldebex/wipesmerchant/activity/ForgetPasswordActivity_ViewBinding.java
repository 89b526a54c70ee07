/*
 * Binds the views of the forgot-password screen to fields of a ForgetPasswordActivity and sends
 * clicks on three of them to its onViewClick. The constructor finds each view by id under a source
 * view, checks its type and assigns it. unbind undoes this. Views that carry a listener are also
 * kept in fields here, because unbind needs them after the activity's own fields have been
 * cleared.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind, so null afterwards marks the binding as spent.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View forgetPasswordCommitView;

  private View forgetPasswordGetCodeView;

  private View forgetPasswordGetImgCodeView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.forget_password_commit, "field 'forgetPasswordCommit' and method 'onViewClick'");
    target.forgetPasswordCommit = Utils.castView(view, R.id.forget_password_commit, "field 'forgetPasswordCommit'", TextView.class);
    forgetPasswordCommitView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClick once.
    // All three clickable views share that one handler, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.forgetPasswordPhone = Utils.findRequiredViewAsType(source, R.id.forget_password_phone, "field 'forgetPasswordPhone'", EditText.class);
    target.forgetPasswordCode = Utils.findRequiredViewAsType(source, R.id.forget_password_code, "field 'forgetPasswordCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_password_get_code, "field 'forgetPasswordGetCode' and method 'onViewClick'");
    target.forgetPasswordGetCode = Utils.castView(view, R.id.forget_password_get_code, "field 'forgetPasswordGetCode'", TextView.class);
    forgetPasswordGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.forgetPasswordNewPassword = Utils.findRequiredViewAsType(source, R.id.forget_password_new_password, "field 'forgetPasswordNewPassword'", EditText.class);
    target.forgetPasswordCheckPassword = Utils.findRequiredViewAsType(source, R.id.forget_password_check_password, "field 'forgetPasswordCheckPassword'", EditText.class);
    target.forgetPasswordImgCode = Utils.findRequiredViewAsType(source, R.id.forget_password_img_code, "field 'forgetPasswordImgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_password_get_img_code, "field 'forgetPasswordGetImgCode' and method 'onViewClick'");
    target.forgetPasswordGetImgCode = Utils.castView(view, R.id.forget_password_get_img_code, "field 'forgetPasswordGetImgCode'", ImageView.class);
    forgetPasswordGetImgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPasswordCommit = null;
    target.forgetPasswordPhone = null;
    target.forgetPasswordCode = null;
    target.forgetPasswordGetCode = null;
    target.forgetPasswordNewPassword = null;
    target.forgetPasswordCheckPassword = null;
    target.forgetPasswordImgCode = null;
    target.forgetPasswordGetImgCode = null;

    // Removing the listeners stops these views from keeping the activity reachable, since each
    // anonymous listener captures target.
    forgetPasswordCommitView.setOnClickListener(null);
    forgetPasswordCommitView = null;
    forgetPasswordGetCodeView.setOnClickListener(null);
    forgetPasswordGetCodeView = null;
    forgetPasswordGetImgCodeView.setOnClickListener(null);
    forgetPasswordGetImgCodeView = null;
  }
}
