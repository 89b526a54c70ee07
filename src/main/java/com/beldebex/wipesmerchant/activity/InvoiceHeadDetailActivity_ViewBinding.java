/*
 * Binds InvoiceHeadDetailActivity's views: six value TextViews, four LinearLayout rows that the
 * activity shows or hides, and the edit button, whose clicks go to onViewClick. Every lookup is
 * required. unbind clears each field and the listener in turn, and can run only once.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class InvoiceHeadDetailActivity_ViewBinding implements Unbinder {
  private InvoiceHeadDetailActivity target;

  private View view7f0801c6;

  @UiThread
  public InvoiceHeadDetailActivity_ViewBinding(InvoiceHeadDetailActivity target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHeadDetailActivity_ViewBinding(final InvoiceHeadDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time with the quoted field name if the id is missing or the view
    // type is wrong, so the activity can use these fields without null checks.
    target.invoiceDetailTitle = Utils.findRequiredViewAsType(source, R.id.invoice_detail_title, "field 'invoiceDetailTitle'", TextView.class);
    target.invoiceDetailNumber = Utils.findRequiredViewAsType(source, R.id.invoice_detail_number, "field 'invoiceDetailNumber'", TextView.class);
    target.invoiceDetailAddress = Utils.findRequiredViewAsType(source, R.id.invoice_detail_address, "field 'invoiceDetailAddress'", TextView.class);
    target.invoiceDetailPhone = Utils.findRequiredViewAsType(source, R.id.invoice_detail_phone, "field 'invoiceDetailPhone'", TextView.class);
    target.invoiceDetailBank = Utils.findRequiredViewAsType(source, R.id.invoice_detail_bank, "field 'invoiceDetailBank'", TextView.class);
    target.invoiceDetailBankCard = Utils.findRequiredViewAsType(source, R.id.invoice_detail_bank_card, "field 'invoiceDetailBankCard'", TextView.class);
    // The row layouts are bound separately from their text views, because hiding a row must also
    // hide its label, not just the value.
    target.invoiceDetailAddressLl = Utils.findRequiredViewAsType(source, R.id.invoice_detail_address_ll, "field 'invoiceDetailAddressLl'", LinearLayout.class);
    target.invoiceDetailPhoneLl = Utils.findRequiredViewAsType(source, R.id.invoice_detail_phone_ll, "field 'invoiceDetailPhoneLl'", LinearLayout.class);
    target.invoiceDetailBankLl = Utils.findRequiredViewAsType(source, R.id.invoice_detail_bank_ll, "field 'invoiceDetailBankLl'", LinearLayout.class);
    target.invoiceDetailBankCardLl = Utils.findRequiredViewAsType(source, R.id.invoice_detail_bank_card_ll, "field 'invoiceDetailBankCardLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.invoice_detail_compile, "method 'onViewClick'");
    view7f0801c6 = view;
    // DebouncingOnClickListener passes the click to doClick, which forwards it to the activity's
    // onViewClick with the clicked view, whose id is R.id.invoice_detail_compile.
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
    InvoiceHeadDetailActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the activity from holding views after unbind.
    target.invoiceDetailTitle = null;
    target.invoiceDetailNumber = null;
    target.invoiceDetailAddress = null;
    target.invoiceDetailPhone = null;
    target.invoiceDetailBank = null;
    target.invoiceDetailBankCard = null;
    target.invoiceDetailAddressLl = null;
    target.invoiceDetailPhoneLl = null;
    target.invoiceDetailBankLl = null;
    target.invoiceDetailBankCardLl = null;

    // Detaching the listener drops the anonymous class's reference to the activity, and then the
    // stored button reference is cleared.
    view7f0801c6.setOnClickListener(null);
    view7f0801c6 = null;
  }
}
