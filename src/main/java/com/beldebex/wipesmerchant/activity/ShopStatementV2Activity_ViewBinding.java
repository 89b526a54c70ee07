/*
 * Connects ShopStatementV2Activity's statementRecycle field to the view with that id under a root
 * view. The one-argument constructor uses the activity's decor view as the root, and unbind clears
 * the field again.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ShopStatementV2Activity_ViewBinding implements Unbinder {
  private ShopStatementV2Activity target;

  public ShopStatementV2Activity_ViewBinding(ShopStatementV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopStatementV2Activity_ViewBinding(ShopStatementV2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView.
    target.statementRecycle = Utils.findRequiredViewAsType(source, R.id.statement_recycle, "field 'statementRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopStatementV2Activity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statementRecycle = null;
  }
}
