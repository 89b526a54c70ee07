/*
 * Assigns the four @BindView fields of ChangePasswordActivity from a root view and nulls them in
 * unbind. No click handler is bound here, because the commit listener is set in initListener.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The decor view makes the whole activity window the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing or the view is not of the
    // given class.
    target.changePasswordOldPassword = Utils.findRequiredViewAsType(source, R.id.change_password_old_password, "field 'changePasswordOldPassword'", EditText.class);
    target.changePasswordNewPassword = Utils.findRequiredViewAsType(source, R.id.change_password_new_password, "field 'changePasswordNewPassword'", EditText.class);
    target.changePasswordNewPasswordCheck = Utils.findRequiredViewAsType(source, R.id.change_password_new_password_check, "field 'changePasswordNewPasswordCheck'", EditText.class);
    target.changePasswordCommit = Utils.findRequiredViewAsType(source, R.id.change_password_commit, "field 'changePasswordCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Guards against a double unbind: the first call clears target and the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePasswordOldPassword = null;
    target.changePasswordNewPassword = null;
    target.changePasswordNewPasswordCheck = null;
    target.changePasswordCommit = null;
  }
}
