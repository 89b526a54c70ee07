/*
 * Fills StatementNextActivity's tab layout and view pager fields by looking each one up by id, and
 * unbind clears them again.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;

public class StatementNextActivity_ViewBinding implements Unbinder {
  private StatementNextActivity target;

  public StatementNextActivity_ViewBinding(StatementNextActivity target) {
    // When no source view is given, the window's decor view is the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public StatementNextActivity_ViewBinding(StatementNextActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the stated type.
    target.statementNextTab = Utils.findRequiredViewAsType(source, R.id.statement_next_tab, "field 'statementNextTab'", TabLayout.class);
    target.statementNextVp = Utils.findRequiredViewAsType(source, R.id.statement_next_vp, "field 'statementNextVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StatementNextActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statementNextTab = null;
    target.statementNextVp = null;
  }
}
