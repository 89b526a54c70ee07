/*
 * Connects the statistics list view of a WipesStatementMoreActivity layout to its field, looking
 * it up under the window's decor view by default. unbind clears the field again, and a second call
 * throws.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class WipesStatementMoreActivity_ViewBinding implements Unbinder {
  private WipesStatementMoreActivity target;

  public WipesStatementMoreActivity_ViewBinding(WipesStatementMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WipesStatementMoreActivity_ViewBinding(WipesStatementMoreActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or its view is not a RecyclerView.
    target.wipesStatementRecycle = Utils.findRequiredViewAsType(source, R.id.wipes_statement_recycle, "field 'wipesStatementRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WipesStatementMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wipesStatementRecycle = null;
  }
}
