/*
 * Wires the after-sale fragment's RecyclerView field from the inflated view by id, and unbind
 * clears it again. unbind nulls target first, so a second call throws IllegalStateException
 * instead of running twice.
 */
package com.beldebex.wipesmerchant.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class AfterSaleOrderNextFragment_ViewBinding implements Unbinder {
  private AfterSaleOrderNextFragment target;

  public AfterSaleOrderNextFragment_ViewBinding(AfterSaleOrderNextFragment target, View source) {
    this.target = target;

    target.afterSaleOrderNextRecycle = Utils.findRequiredViewAsType(source, R.id.after_sale_order_next_recycle, "field 'afterSaleOrderNextRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleOrderNextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.afterSaleOrderNextRecycle = null;
  }
}
