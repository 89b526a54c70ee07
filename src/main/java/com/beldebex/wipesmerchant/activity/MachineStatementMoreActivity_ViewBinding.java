/*
 * Binds MachineStatementMoreActivity's single RecyclerView field to its view by id and releases it
 * on unbind.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class MachineStatementMoreActivity_ViewBinding implements Unbinder {
  private MachineStatementMoreActivity target;

  /**
   * Searches the activity's decor view, so the content view must already be set.
   */
  public MachineStatementMoreActivity_ViewBinding(MachineStatementMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineStatementMoreActivity_ViewBinding(MachineStatementMoreActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.machineStatementRecycle = Utils.findRequiredViewAsType(source, R.id.machine_statement_recycle, "field 'machineStatementRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachineStatementMoreActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineStatementRecycle = null;
  }
}
