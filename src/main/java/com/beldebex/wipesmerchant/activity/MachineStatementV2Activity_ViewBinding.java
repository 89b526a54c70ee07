/*
 * Connects a MachineStatementV2Activity to the views of its layout and later disconnects it. The
 * constructor looks up each view by resource id in a root view and stores it in the matching
 * activity field. Seven of those views also get a click listener that forwards to the activity's
 * onViewClick, and they are kept here as well. unbind must run at most once: it clears the
 * activity's fields, then removes and forgets the listeners.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;

/**
 * The lookup descriptions passed with each id appear only in the exception thrown when a required
 * view is absent or of the wrong class.
 */
public class MachineStatementV2Activity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks bindings that have already been
   * cleared.
   */
  private MachineStatementV2Activity target;

  /**
   * The views that got a click listener are kept so unbind can detach those listeners even after
   * the activity's own fields are nulled.
   */
  private View machineStatementDateView;
  private View machineStatementActivateLlView;
  private View machineStatementCancelLlView;
  private View machineStatementNewLlView;
  private View machineStatementRankMoreView;
  private View machineStatementStoreRankMoreView;
  private View machineStatementMoreView;

  /**
   * Uses the window's decor view as the root, so every id must be found somewhere in the
   * activity's full view tree.
   */
  public MachineStatementV2Activity_ViewBinding(MachineStatementV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because each anonymous listener below captures it.
   */
  public MachineStatementV2Activity_ViewBinding(final MachineStatementV2Activity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws instead of returning null, so a missing id or a view of another
    // class fails here and not later on first use.
    target.machineStatementProductTab = Utils.findRequiredViewAsType(source, R.id.machine_statement_product_tab, "field 'machineStatementProductTab'", TabLayout.class);
    target.machineStatementProductSpecTab = Utils.findRequiredViewAsType(source, R.id.machine_statement_product_spec_tab, "field 'machineStatementProductSpecTab'", TabLayout.class);
    target.machineStatementPramTab = Utils.findRequiredViewAsType(source, R.id.machine_statement_pram_tab, "field 'machineStatementPramTab'", TabLayout.class);
    target.machineStatementAllNumber = Utils.findRequiredViewAsType(source, R.id.machine_statement_all_number, "field 'machineStatementAllNumber'", TextView.class);
    target.machineStatementRankRecycle = Utils.findRequiredViewAsType(source, R.id.machine_statement_rank_recycle, "field 'machineStatementRankRecycle'", RecyclerView.class);
    // Views that need both a field and a listener are found once as plain Views and then cast, so
    // the same object gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.machine_statement_date, "field 'machineStatementDate' and method 'onViewClick'");
    target.machineStatementDate = Utils.castView(view, R.id.machine_statement_date, "field 'machineStatementDate'", TextView.class);
    machineStatementDateView = view;
    // The debouncing listener drops further clicks that come in quick succession, which keeps a
    // double tap from calling onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClick, so that method must tell the sources
        // apart, for example by the id of p0.
        target.onViewClick(p0);
      }
    });
    target.machineStatementRecycle = Utils.findRequiredViewAsType(source, R.id.machine_statement_recycle, "field 'machineStatementRecycle'", RecyclerView.class);
    target.machineStatementParamName = Utils.findRequiredViewAsType(source, R.id.machine_statement_param_name, "field 'machineStatementParamName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machine_statement_activate_ll, "field 'machineStatementActivateLl' and method 'onViewClick'");
    target.machineStatementActivateLl = Utils.castView(view, R.id.machine_statement_activate_ll, "field 'machineStatementActivateLl'", LinearLayout.class);
    machineStatementActivateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_statement_cancel_ll, "field 'machineStatementCancelLl' and method 'onViewClick'");
    target.machineStatementCancelLl = Utils.castView(view, R.id.machine_statement_cancel_ll, "field 'machineStatementCancelLl'", LinearLayout.class);
    machineStatementCancelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_statement_new_ll, "field 'machineStatementNewLl' and method 'onViewClick'");
    target.machineStatementNewLl = Utils.castView(view, R.id.machine_statement_new_ll, "field 'machineStatementNewLl'", LinearLayout.class);
    machineStatementNewLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineStatementStoreRankRecycle = Utils.findRequiredViewAsType(source, R.id.machine_statement_store_rank_recycle, "field 'machineStatementStoreRankRecycle'", RecyclerView.class);
    target.machineStatementStoreRankLl = Utils.findRequiredViewAsType(source, R.id.machine_statement_store_rank_ll, "field 'machineStatementStoreRankLl'", LinearLayout.class);
    target.machineStatementStoreAllNumber = Utils.findRequiredViewAsType(source, R.id.machine_statement_store_all_number, "field 'machineStatementStoreAllNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machine_statement_rank_more, "field 'machineStatementRankMore' and method 'onViewClick'");
    target.machineStatementRankMore = Utils.castView(view, R.id.machine_statement_rank_more, "field 'machineStatementRankMore'", TextView.class);
    machineStatementRankMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_statement_store_rank_more, "field 'machineStatementStoreRankMore' and method 'onViewClick'");
    target.machineStatementStoreRankMore = Utils.castView(view, R.id.machine_statement_store_rank_more, "field 'machineStatementStoreRankMore'", TextView.class);
    machineStatementStoreRankMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Last of the clickable views; a new clickable view needs a field here, a listener and a
    // matching release in unbind.
    view = Utils.findRequiredView(source, R.id.machine_statement_more, "field 'machineStatementMore' and method 'onViewClick'");
    target.machineStatementMore = Utils.castView(view, R.id.machine_statement_more, "field 'machineStatementMore'", TextView.class);
    machineStatementMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the activity's fields can still be cleared after this.target
    // is set to null.
    MachineStatementV2Activity target = this.target;
    // Calling unbind a second time reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call throws at the check above.
    this.target = null;

    // After these assignments any activity code that touches these fields gets null, so unbind
    // belongs after the last use of the views.
    target.machineStatementProductTab = null;
    target.machineStatementProductSpecTab = null;
    target.machineStatementPramTab = null;
    target.machineStatementAllNumber = null;
    target.machineStatementRankRecycle = null;
    target.machineStatementDate = null;
    target.machineStatementRecycle = null;
    target.machineStatementParamName = null;
    target.machineStatementActivateLl = null;
    target.machineStatementCancelLl = null;
    target.machineStatementNewLl = null;
    target.machineStatementStoreRankRecycle = null;
    target.machineStatementStoreRankLl = null;
    target.machineStatementStoreAllNumber = null;
    target.machineStatementRankMore = null;
    target.machineStatementStoreRankMore = null;
    target.machineStatementMore = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds
    // the captured activity; otherwise a view that outlives the activity keeps it reachable.
    machineStatementDateView.setOnClickListener(null);
    machineStatementDateView = null;
    machineStatementActivateLlView.setOnClickListener(null);
    machineStatementActivateLlView = null;
    machineStatementCancelLlView.setOnClickListener(null);
    machineStatementCancelLlView = null;
    machineStatementNewLlView.setOnClickListener(null);
    machineStatementNewLlView = null;
    machineStatementRankMoreView.setOnClickListener(null);
    machineStatementRankMoreView = null;
    machineStatementStoreRankMoreView.setOnClickListener(null);
    machineStatementStoreRankMoreView = null;
    // This view is handled last; every saved view is both detached and nulled, so none keeps a
    // reference after unbind.
    machineStatementMoreView.setOnClickListener(null);
    machineStatementMoreView = null;
  }
}
