/*
 * Binds SpecialUserActivity's single RecyclerView field to its layout by ID, failing at bind time
 * if the view is missing or of another type. unbind clears the field once; a second unbind throws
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

public class SpecialUserActivity_ViewBinding implements Unbinder {
  private SpecialUserActivity target;

  @UiThread
  public SpecialUserActivity_ViewBinding(SpecialUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialUserActivity_ViewBinding(SpecialUserActivity target, View source) {
    this.target = target;

    target.specialUserRecycle = Utils.findRequiredViewAsType(source, R.id.special_user_recycle, "field 'specialUserRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialUserRecycle = null;
  }
}
