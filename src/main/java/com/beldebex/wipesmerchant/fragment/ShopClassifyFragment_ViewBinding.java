/*
 * Connects ShopClassifyFragment's annotated fields to the views of its inflated layout, and routes
 * clicks on the search bar, the cart and the refresh view to its onViewClick. The constructor does
 * every lookup and listener attachment at once. unbind reverses that work by clearing the
 * fragment's view fields and detaching the three listeners, and it may run only once per binding.
 */
package com.beldebex.wipesmerchant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ShopClassifyFragment_ViewBinding implements Unbinder {
  private ShopClassifyFragment target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners; the refresh
   * view has no matching field in the fragment.
   */
  private View view2131231700;

  private View view2131231697;

  private View view2131231698;

  public ShopClassifyFragment_ViewBinding(final ShopClassifyFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the layout has no view with
    // this id.
    target.shopClassifyStatusBar = Utils.findRequiredView(source, R.id.shop_classify_status_bar, "field 'shopClassifyStatusBar'");
    target.shopClassifyBack = Utils.findRequiredViewAsType(source, R.id.shop_classify_back, "field 'shopClassifyBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shop_classify_search, "field 'shopClassifySearch' and method 'onViewClick'");
    target.shopClassifySearch = Utils.castView(view, R.id.shop_classify_search, "field 'shopClassifySearch'", LinearLayout.class);
    view2131231700 = view;
    // Clicks pass through a debouncing listener, so rapid repeated taps are collapsed before they
    // reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.shopClassifyTab = Utils.findRequiredViewAsType(source, R.id.shop_classify_tab, "field 'shopClassifyTab'", VerticalTabLayout.class);
    target.shopClassifyRecycle = Utils.findRequiredViewAsType(source, R.id.shop_classify_recycle, "field 'shopClassifyRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shop_classify_cart, "field 'shopClassifyCart' and method 'onViewClick'");
    target.shopClassifyCart = Utils.castView(view, R.id.shop_classify_cart, "field 'shopClassifyCart'", ImageView.class);
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_classify_fresh, "method 'onViewClick'");
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopClassifyFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopClassifyStatusBar = null;
    target.shopClassifyBack = null;
    target.shopClassifySearch = null;
    target.shopClassifyTab = null;
    target.shopClassifyRecycle = null;
    target.shopClassifyCart = null;

    view2131231700.setOnClickListener(null);
    view2131231700 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
  }
}
