/*
 * Binds the four views that BillActivity reads, finding each by resource id under the source view
 * and failing at once if one is missing or has the wrong type. unbind clears those fields and
 * throws if it is called a second time.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  public BillActivity_ViewBinding(BillActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    target.billRecycle = Utils.findRequiredViewAsType(source, R.id.bill_recycle, "field 'billRecycle'", RecyclerView.class);
    target.billPayLl = Utils.findRequiredViewAsType(source, R.id.bill_pay_ll, "field 'billPayLl'", LinearLayout.class);
    target.billPayMuch = Utils.findRequiredViewAsType(source, R.id.bill_pay_much, "field 'billPayMuch'", TextView.class);
    target.billPayMuchPay = Utils.findRequiredViewAsType(source, R.id.bill_pay_much_pay, "field 'billPayMuchPay'", TextView.class);
  }

  @Override
  public void unbind() {
    BillActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billRecycle = null;
    target.billPayLl = null;
    target.billPayMuch = null;
    target.billPayMuchPay = null;
  }
}
