/*
 * Connects OrderRefundActivity to its layout. The constructor fills the activity's four view
 * fields and gives the reason row and the commit button debounced listeners that forward to
 * onViewClick. unbind, allowed once per instance, clears those fields and detaches the listeners.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class OrderRefundActivity_ViewBinding implements Unbinder {
  private OrderRefundActivity target;

  /**
   * Neither clickable view has a field on the activity, so these two references exist only for
   * unbind.
   */
  private View view2131231565;

  private View view2131231562;

  /**
   * Looks up views in the window's decor view, so the content layout must be set first.
   */
  public OrderRefundActivity_ViewBinding(OrderRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRefundActivity_ViewBinding(final OrderRefundActivity target, View source) {
    this.target = target;

    View view;
    target.orderRefundReason = Utils.findRequiredViewAsType(source, R.id.order_refund_reason, "field 'orderRefundReason'", TextView.class);
    target.orderRefundMuch = Utils.findRequiredViewAsType(source, R.id.order_refund_much, "field 'orderRefundMuch'", TextView.class);
    target.orderRefundRemark = Utils.findRequiredViewAsType(source, R.id.order_refund_remark, "field 'orderRefundRemark'", EditText.class);
    target.orderRefundRecycle = Utils.findRequiredViewAsType(source, R.id.order_refund_recycle, "field 'orderRefundRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_refund_reason_ll, "method 'onViewClick'");
    view2131231565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_refund_commit, "method 'onViewClick'");
    view2131231562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderRefundActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRefundReason = null;
    target.orderRefundMuch = null;
    target.orderRefundRemark = null;
    target.orderRefundRecycle = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // holds.
    view2131231565.setOnClickListener(null);
    view2131231565 = null;
    view2131231562.setOnClickListener(null);
    view2131231562 = null;
  }
}
