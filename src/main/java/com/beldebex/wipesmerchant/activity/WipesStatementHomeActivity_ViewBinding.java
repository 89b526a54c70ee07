/*
 * Connects the total-count text view and the list view of a WipesStatementHomeActivity layout to
 * its fields, looking them up under the window's decor view by default. unbind clears both fields
 * so the activity no longer holds the views, and a second call throws.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class WipesStatementHomeActivity_ViewBinding implements Unbinder {
  private WipesStatementHomeActivity target;

  public WipesStatementHomeActivity_ViewBinding(WipesStatementHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WipesStatementHomeActivity_ViewBinding(WipesStatementHomeActivity target, View source) {
    this.target = target;

    // Throws if either id is missing under the root or its view has a different class.
    target.wipesStatementHomeAllNumber = Utils.findRequiredViewAsType(source, R.id.wipes_statement_home_all_number, "field 'wipesStatementHomeAllNumber'", TextView.class);
    target.wipesStatementHomeRecycle = Utils.findRequiredViewAsType(source, R.id.wipes_statement_home_recycle, "field 'wipesStatementHomeRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WipesStatementHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wipesStatementHomeAllNumber = null;
    target.wipesStatementHomeRecycle = null;
  }
}
