/*
 * Connects StatementV3Fragment's view fields to views found by id in the given layout and routes
 * clicks on the two detail buttons to onViewClick. The constructor does every lookup at once and
 * throws, naming the field, if a required view is missing or has the wrong type. unbind reverses
 * this: it nulls each bound field and detaches both click listeners, and it can run only once for
 * each binding.
 */
package com.beldebex.wipesmerchant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;

public class StatementV3Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is also how a second unbind call is
   * detected.
   */
  private StatementV3Fragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View machineDetailView;

  /**
   * The fragment has no field for the wipes detail button, so this is the only reference through
   * which its listener can be removed.
   */
  private View wipesDetailView;

  public StatementV3Fragment_ViewBinding(final StatementV3Fragment target, View source) {
    this.target = target;

    // Looked up as a plain View because the field is typed View; the quoted text goes into the
    // error message when the id is missing.
    target.statementV3StatusBar = Utils.findRequiredView(source, R.id.statement_v3_status_bar, "field 'statementV3StatusBar'");
    // findRequiredViewAsType also checks the class, so a layout element that is not a TabLayout
    // fails here instead of at first use.
    target.fragmentStatementV3ProductTab = Utils.findRequiredViewAsType(source, R.id.fragment_statement_v3_product_tab, "field 'fragmentStatementV3ProductTab'", TabLayout.class);
    target.fragmentStatementV3ProductSpecTab = Utils.findRequiredViewAsType(source, R.id.fragment_statement_v3_product_spec_tab, "field 'fragmentStatementV3ProductSpecTab'", TabLayout.class);
    View view;
    // One view serves both the field and the click binding, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.statement_v3_machine_detail, "field 'statementV3MachineDetail' and method 'onViewClick'");
    target.statementV3MachineDetail = Utils.castView(view, R.id.statement_v3_machine_detail, "field 'statementV3MachineDetail'", TextView.class);
    machineDetailView = view;
    // DebouncingOnClickListener suppresses clicks that follow the previous one very closely, so a
    // quick double tap is less likely to open two detail screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClick can tell the two buttons apart by id.
        target.onViewClick(p0);
      }
    });
    target.statementV3MachineNumberAllTitle = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_all_title, "field 'statementV3MachineNumberAllTitle'", TextView.class);
    target.statementV3MachineNumberAll = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_all, "field 'statementV3MachineNumberAll'", TextView.class);
    target.statementV3MachineNumberActivateTitle = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_activate_title, "field 'statementV3MachineNumberActivateTitle'", TextView.class);
    target.statementV3MachineNumberActivate = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_activate, "field 'statementV3MachineNumberActivate'", TextView.class);
    target.statementV3MachineNumberCancelTitle = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_cancel_title, "field 'statementV3MachineNumberCancelTitle'", TextView.class);
    target.statementV3MachineNumberCancel = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_cancel, "field 'statementV3MachineNumberCancel'", TextView.class);
    target.statementV3MachineNumberNewTitle = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_new_title, "field 'statementV3MachineNumberNewTitle'", TextView.class);
    target.statementV3MachineNumberNew = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_new, "field 'statementV3MachineNumberNew'", TextView.class);
    target.statementV3Month = Utils.findRequiredViewAsType(source, R.id.statement_v3_month, "field 'statementV3Month'", TextView.class);
    target.statementV3Yesterday = Utils.findRequiredViewAsType(source, R.id.statement_v3_yesterday, "field 'statementV3Yesterday'", TextView.class);
    target.statementV3Today = Utils.findRequiredViewAsType(source, R.id.statement_v3_today, "field 'statementV3Today'", TextView.class);
    target.statementV3AllTotalMonth = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_total_month, "field 'statementV3AllTotalMonth'", TextView.class);
    target.statementV3AllTotalYesterday = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_total_yesterday, "field 'statementV3AllTotalYesterday'", TextView.class);
    target.statementV3AllTotalToday = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_total_today, "field 'statementV3AllTotalToday'", TextView.class);
    target.statementV3AllTotalTodayImg = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_total_today_img, "field 'statementV3AllTotalTodayImg'", ImageView.class);
    target.statementV3WetTotalMonth = Utils.findRequiredViewAsType(source, R.id.statement_v3_wet_total_month, "field 'statementV3WetTotalMonth'", TextView.class);
    target.statementV3WetTotalYesterday = Utils.findRequiredViewAsType(source, R.id.statement_v3_wet_total_yesterday, "field 'statementV3WetTotalYesterday'", TextView.class);
    target.statementV3WetTotalToday = Utils.findRequiredViewAsType(source, R.id.statement_v3_wet_total_today, "field 'statementV3WetTotalToday'", TextView.class);
    target.statementV3WetTotalTodayImg = Utils.findRequiredViewAsType(source, R.id.statement_v3_wet_total_today_img, "field 'statementV3WetTotalTodayImg'", ImageView.class);
    target.statementV3DryTotalMonth = Utils.findRequiredViewAsType(source, R.id.statement_v3_dry_total_month, "field 'statementV3DryTotalMonth'", TextView.class);
    target.statementV3DryTotalYesterday = Utils.findRequiredViewAsType(source, R.id.statement_v3_dry_total_yesterday, "field 'statementV3DryTotalYesterday'", TextView.class);
    target.statementV3DryTotalToday = Utils.findRequiredViewAsType(source, R.id.statement_v3_dry_total_today, "field 'statementV3DryTotalToday'", TextView.class);
    target.statementV3DryTotalTodayImg = Utils.findRequiredViewAsType(source, R.id.statement_v3_dry_total_today_img, "field 'statementV3DryTotalTodayImg'", ImageView.class);
    target.statementV3AllAmountMonth = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_amount_month, "field 'statementV3AllAmountMonth'", TextView.class);
    target.statementV3AllAmountYesterday = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_amount_yesterday, "field 'statementV3AllAmountYesterday'", TextView.class);
    target.statementV3AllAmountToday = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_amount_today, "field 'statementV3AllAmountToday'", TextView.class);
    target.statementV3AllAmountTodayImg = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_amount_today_img, "field 'statementV3AllAmountTodayImg'", ImageView.class);
    // Bound for its click only; since no field receives it, no cast to a view type is done.
    view = Utils.findRequiredView(source, R.id.statement_v3_wipes_detail, "method 'onViewClick'");
    wipesDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatementV3Fragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the fragment.
    this.target = null;

    // Nulling the view fields lets the view tree be released while the fragment object lives on;
    // fragment code that uses these fields after this gets a NullPointerException.
    target.statementV3StatusBar = null;
    target.fragmentStatementV3ProductTab = null;
    target.fragmentStatementV3ProductSpecTab = null;
    target.statementV3MachineDetail = null;
    target.statementV3MachineNumberAllTitle = null;
    target.statementV3MachineNumberAll = null;
    target.statementV3MachineNumberActivateTitle = null;
    target.statementV3MachineNumberActivate = null;
    target.statementV3MachineNumberCancelTitle = null;
    target.statementV3MachineNumberCancel = null;
    target.statementV3MachineNumberNewTitle = null;
    target.statementV3MachineNumberNew = null;
    target.statementV3Month = null;
    target.statementV3Yesterday = null;
    target.statementV3Today = null;
    target.statementV3AllTotalMonth = null;
    target.statementV3AllTotalYesterday = null;
    target.statementV3AllTotalToday = null;
    target.statementV3AllTotalTodayImg = null;
    target.statementV3WetTotalMonth = null;
    target.statementV3WetTotalYesterday = null;
    target.statementV3WetTotalToday = null;
    target.statementV3WetTotalTodayImg = null;
    target.statementV3DryTotalMonth = null;
    target.statementV3DryTotalYesterday = null;
    target.statementV3DryTotalToday = null;
    target.statementV3DryTotalTodayImg = null;
    target.statementV3AllAmountMonth = null;
    target.statementV3AllAmountYesterday = null;
    target.statementV3AllAmountToday = null;
    target.statementV3AllAmountTodayImg = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the fragment reachable.
    machineDetailView.setOnClickListener(null);
    machineDetailView = null;
    wipesDetailView.setOnClickListener(null);
    wipesDetailView = null;
  }
}
