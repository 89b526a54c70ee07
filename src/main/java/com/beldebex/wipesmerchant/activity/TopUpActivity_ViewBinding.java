/*
 * Binds TopUpActivity's amount field and submit button by id, searching the given view or the
 * window's decor view, and unbind releases both.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  public TopUpActivity_ViewBinding(TopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopUpActivity_ViewBinding(TopUpActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, so a layout mismatch
    // shows up as soon as the activity binds.
    target.selectPaymentRechargeNumber = Utils.findRequiredViewAsType(source, R.id.select_payment_recharge_number, "field 'selectPaymentRechargeNumber'", EditText.class);
    target.selectPaymentCommit = Utils.findRequiredViewAsType(source, R.id.select_payment_commit, "field 'selectPaymentCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    TopUpActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectPaymentRechargeNumber = null;
    target.selectPaymentCommit = null;
  }
}
