/*
 * Binds SelectPaymentActivity's amount field and commit view by ID, and clears them again in
 * unbind. A missing or mistyped view makes the constructor throw.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class SelectPaymentActivity_ViewBinding implements Unbinder {
  private SelectPaymentActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be set.
   */
  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target, View source) {
    this.target = target;

    target.selectPaymentRechargeNumber = Utils.findRequiredViewAsType(source, R.id.select_payment_recharge_number, "field 'selectPaymentRechargeNumber'", EditText.class);
    target.selectPaymentCommit = Utils.findRequiredViewAsType(source, R.id.select_payment_commit, "field 'selectPaymentCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPaymentActivity target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectPaymentRechargeNumber = null;
    target.selectPaymentCommit = null;
  }
}
