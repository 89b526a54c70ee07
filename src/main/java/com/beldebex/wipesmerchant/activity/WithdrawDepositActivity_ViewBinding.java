/*
 * Butter Knife view binder for WithdrawDepositActivity. The one-argument constructor binds against
 * the activity's decor view. The two-argument constructor looks up each @BindView id in the given
 * source, casts the view to its declared type and assigns it to the activity's field. unbind()
 * nulls those same fields along with its own target reference, so each binder can be unbound only
 * once.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also shows whether the bindings are still live.
   */
  private WithdrawDepositActivity target;

  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // The decor view is the window's root, so every id in the activity layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the field if the id is absent or the view has a
    // different type, so the layout must contain every bound id.
    target.withdrawDepositCommit = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_commit, "field 'withdrawDepositCommit'", TextView.class);
    target.withdrawDepositHead = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_head, "field 'withdrawDepositHead'", LinearLayout.class);
    target.withDrawDepositMuch = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_much, "field 'withDrawDepositMuch'", EditText.class);
    target.selectPaymentHead = Utils.findRequiredViewAsType(source, R.id.select_payment_head, "field 'selectPaymentHead'", LinearLayout.class);
    target.selectPaymentBankName = Utils.findRequiredViewAsType(source, R.id.select_payment_bank_name, "field 'selectPaymentBankName'", TextView.class);
    target.withdrawDepositBalance = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_balance, "field 'withdrawDepositBalance'", TextView.class);
    target.withdrawDepositBalancePut = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_balance_put, "field 'withdrawDepositBalancePut'", TextView.class);
    target.withdrawDepositRealNameLl = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_real_name_ll, "field 'withdrawDepositRealNameLl'", LinearLayout.class);
    target.withdrawDepositRealName = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_real_name, "field 'withdrawDepositRealName'", TextView.class);
    target.selectPaymentBankImg = Utils.findRequiredViewAsType(source, R.id.select_payment_bank_img, "field 'selectPaymentBankImg'", ImageView.class);
    target.selectPaymentBankCode = Utils.findRequiredViewAsType(source, R.id.select_payment_bank_code, "field 'selectPaymentBankCode'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    // A second unbind call lands here and throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound fields are cleared; the popup views and other state in the activity are left
    // as they are.
    target.withdrawDepositCommit = null;
    target.withdrawDepositHead = null;
    target.withDrawDepositMuch = null;
    target.selectPaymentHead = null;
    target.selectPaymentBankName = null;
    target.withdrawDepositBalance = null;
    target.withdrawDepositBalancePut = null;
    target.withdrawDepositRealNameLl = null;
    target.withdrawDepositRealName = null;
    target.selectPaymentBankImg = null;
    target.selectPaymentBankCode = null;
  }
}
