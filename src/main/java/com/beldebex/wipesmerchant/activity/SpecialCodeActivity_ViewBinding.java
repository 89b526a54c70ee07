/*
 * Connects SpecialCodeActivity's view fields to the views of its layout and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument constructor looks
 * each field up by its ID in the given root and casts it to the field's type, so a missing view or
 * a wrong type fails while binding instead of later on use. unbind drops the target first and then
 * nulls every field, so a second call throws.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class SpecialCodeActivity_ViewBinding implements Unbinder {
  private SpecialCodeActivity target;

  @UiThread
  public SpecialCodeActivity_ViewBinding(SpecialCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialCodeActivity_ViewBinding(SpecialCodeActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the view is missing or of
    // another type.
    target.specialCodeImg = Utils.findRequiredViewAsType(source, R.id.special_code_img, "field 'specialCodeImg'", ImageView.class);
    target.specialCodeTv = Utils.findRequiredViewAsType(source, R.id.special_code_tv, "field 'specialCodeTv'", TextView.class);
    target.specialCodeCopy = Utils.findRequiredViewAsType(source, R.id.special_code_copy, "field 'specialCodeCopy'", TextView.class);
    target.specialCodeImgCost = Utils.findRequiredViewAsType(source, R.id.special_code_img_cost, "field 'specialCodeImgCost'", EditText.class);
    target.specialCodeImgCommit = Utils.findRequiredViewAsType(source, R.id.special_code_img_commit, "field 'specialCodeImgCommit'", TextView.class);
    target.specialCodeGetShopLl = Utils.findRequiredViewAsType(source, R.id.special_code_get_shop_ll, "field 'specialCodeGetShopLl'", LinearLayout.class);
    target.specialCodeGetShop = Utils.findRequiredViewAsType(source, R.id.special_code_get_shop, "field 'specialCodeGetShop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.specialCodeImg = null;
    target.specialCodeTv = null;
    target.specialCodeCopy = null;
    target.specialCodeImgCost = null;
    target.specialCodeImgCommit = null;
    target.specialCodeGetShopLl = null;
    target.specialCodeGetShop = null;
  }
}
