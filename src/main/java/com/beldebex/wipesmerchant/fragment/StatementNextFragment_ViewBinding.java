/*
 * Fills the fragment's annotated view fields from the inflated layout and connects the detail
 * row's clicks to onViewClick. Each lookup needs its view to exist with the stated type. unbind
 * later clears every bound field and the click listener, and it can run only once per binding.
 */
package com.beldebex.wipesmerchant.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.beldebex.wipesmerchant.R;

public class StatementNextFragment_ViewBinding implements Unbinder {
  private StatementNextFragment target;

  /**
   * Keeps the clickable detail row so unbind can remove its listener after the fragment's field is
   * cleared.
   */
  private View view7f080443;

  public StatementNextFragment_ViewBinding(final StatementNextFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the given description if the layout lacks this id. The same view is
    // both stored and given the click handler.
    view = Utils.findRequiredView(source, R.id.statement_next_go_detail_rl, "field 'statementNextGoDetailRl' and method 'onViewClick'");
    target.statementNextGoDetailRl = Utils.castView(view, R.id.statement_next_go_detail_rl, "field 'statementNextGoDetailRl'", RelativeLayout.class);
    view7f080443 = view;
    // A debouncing listener drops rapid repeat clicks, so one burst of taps starts at most one
    // screen from onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Each of these lookups finds the view by id, checks that it has the declared type, and stores
    // it straight into the fragment's field.
    target.statementNextPieChartLl = Utils.findRequiredViewAsType(source, R.id.statement_next_pie_chart_ll, "field 'statementNextPieChartLl'", LinearLayout.class);
    target.statementNextPieChart = Utils.findRequiredViewAsType(source, R.id.statement_next_pie_chart, "field 'statementNextPieChart'", PieChart.class);
    target.statementNextBarChartLl = Utils.findRequiredViewAsType(source, R.id.statement_next_bar_chart_ll, "field 'statementNextBarChartLl'", LinearLayout.class);
    target.statementNextBarChart = Utils.findRequiredViewAsType(source, R.id.statement_next_bar_chart, "field 'statementNextBarChart'", BarChart.class);
    target.statementNextRecycleLl = Utils.findRequiredViewAsType(source, R.id.statement_next_recycle_ll, "field 'statementNextRecycleLl'", LinearLayout.class);
    target.statementNextRecycle = Utils.findRequiredViewAsType(source, R.id.statement_next_recycle, "field 'statementNextRecycle'", RecyclerView.class);
    target.statementNextNumberLl = Utils.findRequiredViewAsType(source, R.id.statement_next_number_ll, "field 'statementNextNumberLl'", LinearLayout.class);
    target.statementNextNumber = Utils.findRequiredViewAsType(source, R.id.statement_next_number, "field 'statementNextNumber'", TextView.class);
    target.shopStatementPramTime = Utils.findRequiredViewAsType(source, R.id.shop_statement_pram_time, "field 'shopStatementPramTime'", TextView.class);
    target.shopStatementPramSort = Utils.findRequiredViewAsType(source, R.id.shop_statement_pram_sort, "field 'shopStatementPramSort'", TextView.class);
  }

  @Override
  public void unbind() {
    StatementNextFragment target = this.target;
    // A second call finds the target already cleared and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a call made partway through is still treated as
    // already unbound.
    this.target = null;

    target.statementNextGoDetailRl = null;
    target.statementNextPieChartLl = null;
    target.statementNextPieChart = null;
    target.statementNextBarChartLl = null;
    target.statementNextBarChart = null;
    target.statementNextRecycleLl = null;
    target.statementNextRecycle = null;
    target.statementNextNumberLl = null;
    target.statementNextNumber = null;
    target.shopStatementPramTime = null;
    target.shopStatementPramSort = null;

    // Removing the listener stops a late click from reaching a fragment whose view fields are now
    // null.
    view7f080443.setOnClickListener(null);
    view7f080443 = null;
  }
}
