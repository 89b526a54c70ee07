/*
 * Assigns MineOrderActivity's TabLayout and ViewPager fields from views with ids mine_order_tab
 * and mine_order_vp under the given root view. unbind sets both fields and the stored target to
 * null, and a repeated unbind throws an IllegalStateException.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;

public class MineOrderActivity_ViewBinding implements Unbinder {
  private MineOrderActivity target;

  @UiThread
  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    // This constructor searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderActivity_ViewBinding(MineOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the view is missing or has
    // another type.
    target.mineOrderTab = Utils.findRequiredViewAsType(source, R.id.mine_order_tab, "field 'mineOrderTab'", TabLayout.class);
    target.mineOrderVp = Utils.findRequiredViewAsType(source, R.id.mine_order_vp, "field 'mineOrderVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderActivity target = this.target;
    // The cleared target marks a binding that was already undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineOrderTab = null;
    target.mineOrderVp = null;
  }
}
