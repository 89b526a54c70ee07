/*
 * Uses ButterKnife to bind the one RecyclerView of MachineDetailWipesMoreActivity by id under the
 * window decor view. unbind clears that field and throws IllegalStateException if it is called a
 * second time.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class MachineDetailWipesMoreActivity_ViewBinding implements Unbinder {
  private MachineDetailWipesMoreActivity target;

  public MachineDetailWipesMoreActivity_ViewBinding(MachineDetailWipesMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineDetailWipesMoreActivity_ViewBinding(MachineDetailWipesMoreActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the layout has no RecyclerView with this
    // id.
    target.machineDetailWipesMoreRecycle = Utils.findRequiredViewAsType(source, R.id.machine_detail_wipes_more_recycle, "field 'machineDetailWipesMoreRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachineDetailWipesMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineDetailWipesMoreRecycle = null;
  }
}
