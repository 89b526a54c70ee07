/*
 * Assigns ShopManageActivity's single list field by id, searching the given root or by default the
 * activity's decor view, and nulls it on unbind; a second unbind throws IllegalStateException.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ShopManageActivity_ViewBinding implements Unbinder {
  private ShopManageActivity target;

  @UiThread
  public ShopManageActivity_ViewBinding(ShopManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageActivity_ViewBinding(ShopManageActivity target, View source) {
    this.target = target;

    target.shopManageRecycle = Utils.findRequiredViewAsType(source, R.id.shop_manage_recycle, "field 'shopManageRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopManageRecycle = null;
  }
}
