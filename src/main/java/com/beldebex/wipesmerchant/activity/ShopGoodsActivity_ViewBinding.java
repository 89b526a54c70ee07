/*
 * Assigns ShopGoodsActivity's back button, search bar and list fields by looking them up by id
 * under a root view, and clears them again. The one-argument constructor uses the activity's decor
 * view as that root; unbind nulls the three fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ShopGoodsActivity_ViewBinding implements Unbinder {
  private ShopGoodsActivity target;

  @UiThread
  public ShopGoodsActivity_ViewBinding(ShopGoodsActivity target) {
    // The decor view holds the screen's views only after the layout has been set, so this binding
    // has to come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopGoodsActivity_ViewBinding(ShopGoodsActivity target, View source) {
    this.target = target;

    target.shopGoodsBack = Utils.findRequiredViewAsType(source, R.id.shop_goods_back, "field 'shopGoodsBack'", ImageView.class);
    target.shopGoodsSearch = Utils.findRequiredViewAsType(source, R.id.shop_goods_search, "field 'shopGoodsSearch'", LinearLayout.class);
    target.shopGoodsRecycle = Utils.findRequiredViewAsType(source, R.id.shop_goods_recycle, "field 'shopGoodsRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopGoodsBack = null;
    target.shopGoodsSearch = null;
    target.shopGoodsRecycle = null;
  }
}
