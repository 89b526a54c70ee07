/*
 * Puts the tab strip and pager of AfterSaleOrderActivity's layout into its fields, and clears them
 * again on unbind. The one-argument constructor looks views up from the window's decor view.
 * findRequiredViewAsType fails when an id is missing or the view has another type.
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

public class AfterSaleOrderActivity_ViewBinding implements Unbinder {
  private AfterSaleOrderActivity target;

  @UiThread
  public AfterSaleOrderActivity_ViewBinding(AfterSaleOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleOrderActivity_ViewBinding(AfterSaleOrderActivity target, View source) {
    this.target = target;

    target.afterSaleOrderTab = Utils.findRequiredViewAsType(source, R.id.after_sale_order_tab, "field 'afterSaleOrderTab'", TabLayout.class);
    target.afterSaleOrderVp = Utils.findRequiredViewAsType(source, R.id.after_sale_order_vp, "field 'afterSaleOrderVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleOrderActivity target = this.target;
    // unbind may run once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.afterSaleOrderTab = null;
    target.afterSaleOrderVp = null;
  }
}
