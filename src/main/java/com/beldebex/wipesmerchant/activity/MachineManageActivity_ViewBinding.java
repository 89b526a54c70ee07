/*
 * Attaches MachineManageActivity's RecyclerView and both TabLayout fields to their views by id,
 * and detaches them on unbind.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;

public class MachineManageActivity_ViewBinding implements Unbinder {
  private MachineManageActivity target;

  /**
   * Uses the window's decor view as the root for the lookups, so the layout must already be set.
   */
  public MachineManageActivity_ViewBinding(MachineManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineManageActivity_ViewBinding(MachineManageActivity target, View source) {
    this.target = target;

    // Each lookup throws when a view id is missing or the view has another type, and the message
    // names the field.
    target.machineManageRecycle = Utils.findRequiredViewAsType(source, R.id.machine_manage_recycle, "field 'machineManageRecycle'", RecyclerView.class);
    target.machineManageTab = Utils.findRequiredViewAsType(source, R.id.machine_manage_tab, "field 'machineManageTab'", TabLayout.class);
    target.machineManageProductTab = Utils.findRequiredViewAsType(source, R.id.machine_manage_product_tab, "field 'machineManageProductTab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MachineManageActivity target = this.target;
    // Guards against unbinding twice, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.machineManageRecycle = null;
    target.machineManageTab = null;
    target.machineManageProductTab = null;
  }
}
