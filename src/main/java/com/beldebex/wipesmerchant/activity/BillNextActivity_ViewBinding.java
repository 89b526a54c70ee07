/*
 * Binds BillNextActivity's recycler field by id, using either a given source view or the window's
 * decor view, and nulls it in unbind. A second unbind throws IllegalStateException.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class BillNextActivity_ViewBinding implements Unbinder {
  private BillNextActivity target;

  public BillNextActivity_ViewBinding(BillNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillNextActivity_ViewBinding(BillNextActivity target, View source) {
    this.target = target;

    // Throws if bill_next_recycle is missing under source or is not a RecyclerView.
    target.billNextRecycle = Utils.findRequiredViewAsType(source, R.id.bill_next_recycle, "field 'billNextRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billNextRecycle = null;
  }
}
