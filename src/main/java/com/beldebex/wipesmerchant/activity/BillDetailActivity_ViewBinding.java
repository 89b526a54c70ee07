/*
 * Binds four view fields of BillDetailActivity (a recycler, two text views and a linear layout) to
 * views found by id under a source view, and clears them again in unbind. The one-argument
 * constructor uses the activity window's decor view as that source. The fields are usable only
 * between construction and unbind, and unbind may run only once.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.billDetailRecycle = Utils.findRequiredViewAsType(source, R.id.bill_detail_recycle, "field 'billDetailRecycle'", RecyclerView.class);
    target.billDetailAllMuch = Utils.findRequiredViewAsType(source, R.id.bill_detail_all_much, "field 'billDetailAllMuch'", TextView.class);
    target.billDetailAllMuchLl = Utils.findRequiredViewAsType(source, R.id.bill_detail_all_much_ll, "field 'billDetailAllMuchLl'", LinearLayout.class);
    target.billDetailPay = Utils.findRequiredViewAsType(source, R.id.bill_detail_pay, "field 'billDetailPay'", TextView.class);
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any second unbind reaches the IllegalStateException
    // above rather than silently doing nothing.
    this.target = null;

    target.billDetailRecycle = null;
    target.billDetailAllMuch = null;
    target.billDetailAllMuchLl = null;
    target.billDetailPay = null;
  }
}
