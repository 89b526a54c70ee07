/*
 * Puts the RecyclerView of ApplyAfterSaleActivity's layout into its field and clears it on unbind.
 * The one-argument constructor searches the window's decor view. The required lookup fails if the
 * id is absent or the view is not a RecyclerView. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ApplyAfterSaleActivity_ViewBinding implements Unbinder {
  private ApplyAfterSaleActivity target;

  @UiThread
  public ApplyAfterSaleActivity_ViewBinding(ApplyAfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAfterSaleActivity_ViewBinding(ApplyAfterSaleActivity target, View source) {
    this.target = target;

    target.applyAfterSaleRecycle = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_recycle, "field 'applyAfterSaleRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAfterSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyAfterSaleRecycle = null;
  }
}
