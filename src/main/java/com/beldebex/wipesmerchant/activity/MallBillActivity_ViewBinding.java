/*
 * Binds MallBillActivity's list, submit text, select-all box and total label, and sends clicks on
 * the submit text to onViewClick through a debouncing listener. The submit view is also kept in a
 * field of this class, so unbind can detach its listener after clearing the activity's fields.
 * unbind works once and throws on a second call.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class MallBillActivity_ViewBinding implements Unbinder {
  private MallBillActivity target;

  /**
   * A separate reference to the submit view, needed because the activity's field is set to null
   * before the listener is removed.
   */
  private View mallBillCommitView;

  @UiThread
  public MallBillActivity_ViewBinding(MallBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallBillActivity_ViewBinding(final MallBillActivity target, View source) {
    this.target = target;

    target.mallBillRecycle = Utils.findRequiredViewAsType(source, R.id.mall_bill_recycle, "field 'mallBillRecycle'", RecyclerView.class);
    View view;
    // The view is found once as a plain View, so the same instance is used for the field cast and
    // for the click hookup; the description names both in any error.
    view = Utils.findRequiredView(source, R.id.mall_bill_commit, "field 'mallBillCommit' and method 'onViewClick'");
    target.mallBillCommit = Utils.castView(view, R.id.mall_bill_commit, "field 'mallBillCommit'", TextView.class);
    mallBillCommitView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mallBillAllCb = Utils.findRequiredViewAsType(source, R.id.mall_bill_all_cb, "field 'mallBillAllCb'", CheckBox.class);
    target.mallBillMuch = Utils.findRequiredViewAsType(source, R.id.mall_bill_much, "field 'mallBillMuch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallBillRecycle = null;
    target.mallBillCommit = null;
    target.mallBillAllCb = null;
    target.mallBillMuch = null;

    // Removing the listener ends the anonymous class's hold on the target activity.
    mallBillCommitView.setOnClickListener(null);
    mallBillCommitView = null;
  }
}
