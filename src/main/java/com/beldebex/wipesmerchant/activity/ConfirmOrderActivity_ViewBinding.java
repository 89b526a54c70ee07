/*
 * Wires ConfirmOrderActivity's views: a RecyclerView, the name, address and two total text views,
 * the address row, and the commit button. The address row and the commit button are each assigned
 * to a field and given a listener that calls onViewClick. Each is also kept in its own field, so
 * unbind can remove its listener after nulling the activity's fields.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  private View view7f0800f0;

  private View view7f0800f3;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // The window's decor view is used as the lookup root, so this must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.confirmOrderRecycle = Utils.findRequiredViewAsType(source, R.id.confirm_order_recycle, "field 'confirmOrderRecycle'", RecyclerView.class);
    // The description names both the field and the method, so an error from a failed lookup says
    // what needed the view.
    view = Utils.findRequiredView(source, R.id.confirm_order_address_ll, "field 'confirmOrderAddressLl' and method 'onViewClick'");
    // castView checks the view found above against LinearLayout instead of searching for it a
    // second time.
    target.confirmOrderAddressLl = Utils.castView(view, R.id.confirm_order_address_ll, "field 'confirmOrderAddressLl'", LinearLayout.class);
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.confirmOrderName = Utils.findRequiredViewAsType(source, R.id.confirm_order_name, "field 'confirmOrderName'", TextView.class);
    target.confirmOrderAddress = Utils.findRequiredViewAsType(source, R.id.confirm_order_address, "field 'confirmOrderAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_order_commit, "field 'confirmOrderCommit' and method 'onViewClick'");
    target.confirmOrderCommit = Utils.castView(view, R.id.confirm_order_commit, "field 'confirmOrderCommit'", TextView.class);
    view7f0800f3 = view;
    // Both listeners call the same onViewClick, which has to tell the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.confirmOrderAllNum = Utils.findRequiredViewAsType(source, R.id.confirm_order_all_num, "field 'confirmOrderAllNum'", TextView.class);
    target.confirmOrderAllMuch = Utils.findRequiredViewAsType(source, R.id.confirm_order_all_much, "field 'confirmOrderAllMuch'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmOrderRecycle = null;
    target.confirmOrderAddressLl = null;
    target.confirmOrderName = null;
    target.confirmOrderAddress = null;
    target.confirmOrderCommit = null;
    target.confirmOrderAllNum = null;
    target.confirmOrderAllMuch = null;

    // Both view fields are always set by the constructor. The target check above limits this
    // cleanup to one run.
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
  }
}
