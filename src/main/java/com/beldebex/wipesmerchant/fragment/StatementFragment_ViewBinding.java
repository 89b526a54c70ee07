/*
 * Connects StatementFragment's five count TextViews and its status-bar spacer to the inflated
 * layout, and makes each of the five row containers call onViewClick when tapped. The constructor
 * performs every lookup and listener attachment at once. unbind clears the fragment's view fields
 * and the listeners, and it may run only once.
 */
package com.beldebex.wipesmerchant.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class StatementFragment_ViewBinding implements Unbinder {
  private StatementFragment target;

  /**
   * The row containers are stored only so that unbind can detach their listeners; the fragment has
   * no fields for them.
   */
  private View view2131231808;

  private View view2131231838;

  private View view2131231875;

  private View view2131231873;

  private View view2131231835;

  public StatementFragment_ViewBinding(final StatementFragment target, View source) {
    this.target = target;

    // A required lookup fails with the given description if the layout lacks the id, so a layout
    // that drops one of these ids shows up here at bind time.
    target.statementStatusBar = Utils.findRequiredView(source, R.id.statement_status_bar, "field 'statementStatusBar'");
    target.statementMachineNumber = Utils.findRequiredViewAsType(source, R.id.statement_machine_number, "field 'statementMachineNumber'", TextView.class);
    target.statementStoreNumber = Utils.findRequiredViewAsType(source, R.id.statement_store_number, "field 'statementStoreNumber'", TextView.class);
    target.statementWipesNumber = Utils.findRequiredViewAsType(source, R.id.statement_wipes_number, "field 'statementWipesNumber'", TextView.class);
    target.StatementVipNumber = Utils.findRequiredViewAsType(source, R.id.statement_vip_number, "field 'StatementVipNumber'", TextView.class);
    target.StatementSpecialUserNumber = Utils.findRequiredViewAsType(source, R.id.statement_special_user_number, "field 'StatementSpecialUserNumber'", TextView.class);
    View view;
    // Only the rows are clickable, not the number TextViews inside them, and each row goes through
    // a debouncing listener that collapses rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.statement_machine_number_ll, "method 'onViewClick'");
    view2131231808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statement_store_number_ll, "method 'onViewClick'");
    view2131231838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statement_wipes_number_ll, "method 'onViewClick'");
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statement_vip_number_ll, "method 'onViewClick'");
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statement_special_user_number_ll, "method 'onViewClick'");
    view2131231835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, so a second unbind throws instead of
    // clearing again.
    this.target = null;

    target.statementStatusBar = null;
    target.statementMachineNumber = null;
    target.statementStoreNumber = null;
    target.statementWipesNumber = null;
    target.StatementVipNumber = null;
    target.StatementSpecialUserNumber = null;

    // Removing the listeners drops the views' references to the fragment, which each anonymous
    // listener captured through target.
    view2131231808.setOnClickListener(null);
    view2131231808 = null;
    view2131231838.setOnClickListener(null);
    view2131231838 = null;
    view2131231875.setOnClickListener(null);
    view2131231875 = null;
    view2131231873.setOnClickListener(null);
    view2131231873 = null;
    view2131231835.setOnClickListener(null);
    view2131231835 = null;
  }
}
