/*
 * Connects CartActivity's @BindView fields and its commit click handler to views found under a
 * given root view, and clears them again in unbind. Each lookup throws an exception naming the
 * field when a required view is missing or has the wrong type.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  /**
   * Kept so that unbind can remove the click listener from the commit button.
   */
  private View view2131231157;

  public CartActivity_ViewBinding(CartActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    target.inventoryRecycle = Utils.findRequiredViewAsType(source, R.id.inventory_recycle, "field 'inventoryRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.inventory_commit, "field 'inventoryCommit' and method 'onViewClick'");
    target.inventoryCommit = Utils.castView(view, R.id.inventory_commit, "field 'inventoryCommit'", TextView.class);
    view2131231157 = view;
    // Routes commit clicks to onViewClick through a debouncing listener, which drops rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.inventoryChAll = Utils.findRequiredViewAsType(source, R.id.inventory_cb_all, "field 'inventoryChAll'", CheckBox.class);
    target.inventoryAllMuch = Utils.findRequiredViewAsType(source, R.id.inventory_all_much, "field 'inventoryAllMuch'", TextView.class);
    target.inventoryAllMuchLl = Utils.findRequiredViewAsType(source, R.id.inventory_all_much_ll, "field 'inventoryAllMuchLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inventoryRecycle = null;
    target.inventoryCommit = null;
    target.inventoryChAll = null;
    target.inventoryAllMuch = null;
    target.inventoryAllMuchLl = null;

    view2131231157.setOnClickListener(null);
    view2131231157 = null;
  }
}
