/*
 * Binds the activity's RecyclerView field from a view tree by id, defaulting to the window's decor
 * view, and unbind clears that field; a second unbind throws IllegalStateException because target
 * is nulled by the first.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class MachineStatementRankMoreActivity_ViewBinding implements Unbinder {
  private MachineStatementRankMoreActivity target;

  public MachineStatementRankMoreActivity_ViewBinding(MachineStatementRankMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineStatementRankMoreActivity_ViewBinding(MachineStatementRankMoreActivity target,
      View source) {
    this.target = target;

    // The quoted field name is passed along for the error raised when the required view is
    // missing.
    target.machineStatementRankMoreRecycle = Utils.findRequiredViewAsType(source, R.id.machine_statement_rank_more_recycle, "field 'machineStatementRankMoreRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachineStatementRankMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineStatementRankMoreRecycle = null;
  }
}
