/*
 * Binds InvoiceRecordNextFragment's RecyclerView field from the given root view and clears it
 * again in unbind.
 */
package com.beldebex.wipesmerchant.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class InvoiceRecordNextFragment_ViewBinding implements Unbinder {
  private InvoiceRecordNextFragment target;

  @UiThread
  public InvoiceRecordNextFragment_ViewBinding(InvoiceRecordNextFragment target, View source) {
    this.target = target;

    target.invoiceRecordNextRecycle = Utils.findRequiredViewAsType(source, R.id.invoice_record_next_recycle, "field 'invoiceRecordNextRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRecordNextFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceRecordNextRecycle = null;
  }
}
