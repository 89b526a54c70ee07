/*
 * Binds StatementActivity's fragment container by ID and clears it in unbind. If the ID is missing
 * or the view is not a FrameLayout, the constructor throws.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class StatementActivity_ViewBinding implements Unbinder {
  private StatementActivity target;

  public StatementActivity_ViewBinding(StatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatementActivity_ViewBinding(StatementActivity target, View source) {
    this.target = target;

    target.statementFl = Utils.findRequiredViewAsType(source, R.id.statement_fl, "field 'statementFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled first, so calling unbind twice throws instead of clearing twice.
    StatementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statementFl = null;
  }
}
