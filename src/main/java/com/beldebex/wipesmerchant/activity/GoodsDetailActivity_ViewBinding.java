/*
 * Binds eighteen views of the goods detail screen to fields of a GoodsDetailActivity and clears
 * them again on unbind. No click handlers are attached here, so taps on the add-to-cart and
 * buy-now views must be wired by the activity itself. Each lookup fails fast with an exception
 * naming the field when the layout lacks the id or the view has another type.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.beldebex.wipesmerchant.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind reads null as a repeated call.
   */
  private GoodsDetailActivity target;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An explicit source lets the same lookups run against any root view that holds these ids, not
   * only the activity window.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks it is the given class; a layout that
    // uses, say, a plain ScrollView for this id makes this line throw.
    target.goodsDetailScv = Utils.findRequiredViewAsType(source, R.id.goods_detail_scv, "field 'goodsDetailScv'", NestedScrollView.class);
    target.goodsDetailAddShopping = Utils.findRequiredViewAsType(source, R.id.goods_detail_add_shopping, "field 'goodsDetailAddShopping'", TextView.class);
    target.goodsDetailBuyNow = Utils.findRequiredViewAsType(source, R.id.goods_detail_buy_now, "field 'goodsDetailBuyNow'", TextView.class);
    // The banner is a ConvenientBanner from a third-party library, so the layout must declare that
    // class for the type check to pass.
    target.goodsDetailBanner = Utils.findRequiredViewAsType(source, R.id.goods_detail_banner, "field 'goodsDetailBanner'", ConvenientBanner.class);
    target.goodsDetailName = Utils.findRequiredViewAsType(source, R.id.goods_detail_name, "field 'goodsDetailName'", TextView.class);
    target.goodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.goods_detail_price, "field 'goodsDetailPrice'", TextView.class);
    target.goodsDetailRecycle = Utils.findRequiredViewAsType(source, R.id.goods_detail_recycle, "field 'goodsDetailRecycle'", RecyclerView.class);
    target.goodsDetailServiceLl = Utils.findRequiredViewAsType(source, R.id.goods_detail_service_ll, "field 'goodsDetailServiceLl'", LinearLayout.class);
    target.goodsDetailParameterLl = Utils.findRequiredViewAsType(source, R.id.goods_detail_parameter_ll, "field 'goodsDetailParameterLl'", LinearLayout.class);
    target.goodsDetailDesc = Utils.findRequiredViewAsType(source, R.id.goods_detail_desc, "field 'goodsDetailDesc'", TextView.class);
    target.goodsDetailRealPriceLl = Utils.findRequiredViewAsType(source, R.id.goods_detail_real_price_ll, "field 'goodsDetailRealPriceLl'", LinearLayout.class);
    target.goodsDetailRealPrice = Utils.findRequiredViewAsType(source, R.id.goods_detail_real_price, "field 'goodsDetailRealPrice'", TextView.class);
    target.goodsDetailLabel = Utils.findRequiredViewAsType(source, R.id.goods_detail_label, "field 'goodsDetailLabel'", TextView.class);
    target.goodsDetailDescTitle = Utils.findRequiredViewAsType(source, R.id.goods_detail_desc_title, "field 'goodsDetailDescTitle'", TextView.class);
    target.goodsDetailService = Utils.findRequiredViewAsType(source, R.id.goods_detail_service, "field 'goodsDetailService'", TextView.class);
    target.goodsDetailParameter = Utils.findRequiredViewAsType(source, R.id.goods_detail_parameter, "field 'goodsDetailParameter'", TextView.class);
    target.goodsDetailPostage = Utils.findRequiredViewAsType(source, R.id.goods_detail_postage, "field 'goodsDetailPostage'", TextView.class);
    target.goodsDetailPostageSill = Utils.findRequiredViewAsType(source, R.id.goods_detail_postage_sill, "field 'goodsDetailPostageSill'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets this.target be cleared before the fields are, so the binding
    // counts as spent while the rest of the method runs.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code that still touches these fields sees null.
    target.goodsDetailScv = null;
    target.goodsDetailAddShopping = null;
    target.goodsDetailBuyNow = null;
    target.goodsDetailBanner = null;
    target.goodsDetailName = null;
    target.goodsDetailPrice = null;
    target.goodsDetailRecycle = null;
    target.goodsDetailServiceLl = null;
    target.goodsDetailParameterLl = null;
    target.goodsDetailDesc = null;
    target.goodsDetailRealPriceLl = null;
    target.goodsDetailRealPrice = null;
    target.goodsDetailLabel = null;
    target.goodsDetailDescTitle = null;
    target.goodsDetailService = null;
    target.goodsDetailParameter = null;
    target.goodsDetailPostage = null;
    target.goodsDetailPostageSill = null;
  }
}
