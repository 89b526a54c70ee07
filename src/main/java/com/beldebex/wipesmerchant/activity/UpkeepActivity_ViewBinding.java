/*
 * Binds UpkeepActivity's RecyclerView by id, searching the given view or the window's decor view,
 * and unbind releases it.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class UpkeepActivity_ViewBinding implements Unbinder {
  private UpkeepActivity target;

  public UpkeepActivity_ViewBinding(UpkeepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpkeepActivity_ViewBinding(UpkeepActivity target, View source) {
    this.target = target;

    target.upkeepRecycle = Utils.findRequiredViewAsType(source, R.id.upkeep_recycle, "field 'upkeepRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UpkeepActivity target = this.target;
    // target is nulled first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upkeepRecycle = null;
  }
}
