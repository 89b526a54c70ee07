/*
 * Connects MachineMalfunctionActivity's two @BindView fields to their views and clears them again
 * on unbind.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;

public class MachineMalfunctionActivity_ViewBinding implements Unbinder {
  private MachineMalfunctionActivity target;

  /**
   * Looks views up in the activity's window decor view, so the layout must already be set.
   */
  public MachineMalfunctionActivity_ViewBinding(MachineMalfunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineMalfunctionActivity_ViewBinding(MachineMalfunctionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested type,
    // and names the field in its message.
    target.machineMalfunctionRecycle = Utils.findRequiredViewAsType(source, R.id.machine_malfunction_recycle, "field 'machineMalfunctionRecycle'", RecyclerView.class);
    target.machineMalfunctionTab = Utils.findRequiredViewAsType(source, R.id.machine_malfunction_tab, "field 'machineMalfunctionTab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MachineMalfunctionActivity target = this.target;
    // A second unbind throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineMalfunctionRecycle = null;
    target.machineMalfunctionTab = null;
  }
}
