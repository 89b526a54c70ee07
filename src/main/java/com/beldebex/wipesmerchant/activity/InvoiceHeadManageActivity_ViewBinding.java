/*
 * Binds InvoiceHeadManageActivity's required RecyclerView and its add button, whose clicks are
 * forwarded to onViewClick. unbind clears both and can run only once.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class InvoiceHeadManageActivity_ViewBinding implements Unbinder {
  private InvoiceHeadManageActivity target;

  private View view7f0801d7;

  @UiThread
  public InvoiceHeadManageActivity_ViewBinding(InvoiceHeadManageActivity target) {
    // With only the activity given, views are looked up under its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHeadManageActivity_ViewBinding(final InvoiceHeadManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no RecyclerView with this id, so initView can
    // configure it without a null check.
    target.invoiceManageRecycle = Utils.findRequiredViewAsType(source, R.id.invoice_manage_recycle, "field 'invoiceManageRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.invoice_manage_add, "method 'onViewClick'");
    view7f0801d7 = view;
    // The debouncing listener forwards the accepted click to onViewClick with the add view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHeadManageActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceManageRecycle = null;

    // Removing the listener releases the anonymous class's hold on the activity before the view
    // reference is cleared.
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
  }
}
