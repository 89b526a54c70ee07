/*
 * Looks up the invoice tab layout and view pager in a root view and writes them into the
 * activity's fields; unbind clears them again. The one-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;

public class InvoiceRecordActivity_ViewBinding implements Unbinder {
  private InvoiceRecordActivity target;

  public InvoiceRecordActivity_ViewBinding(InvoiceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceRecordActivity_ViewBinding(InvoiceRecordActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the given class; the
    // quoted description is used in that error message.
    target.invoiceRecordTab = Utils.findRequiredViewAsType(source, R.id.invoice_record_tab, "field 'invoiceRecordTab'", TabLayout.class);
    target.invoiceRecordVp = Utils.findRequiredViewAsType(source, R.id.invoice_record_vp, "field 'invoiceRecordVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceRecordTab = null;
    target.invoiceRecordVp = null;
  }
}
