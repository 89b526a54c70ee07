/*
 * Finds the ad image and the skip label under a root view, by default the activity window's decor
 * view, and assigns them to AdvertisingActivity's fields. unbind sets both fields to null and
 * throws if it is called a second time.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingActivity_ViewBinding(AdvertisingActivity target, View source) {
    this.target = target;

    // Each lookup casts the found view to the field's type and fails with a message naming the
    // field if the view is missing.
    target.advertisingImg = Utils.findRequiredViewAsType(source, R.id.advertising_img, "field 'advertisingImg'", ImageView.class);
    target.advertisingJump = Utils.findRequiredViewAsType(source, R.id.advertising_jump, "field 'advertisingJump'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertisingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertisingImg = null;
    target.advertisingJump = null;
  }
}
