/*
 * Binds the views of an invoice application screen onto the fields of the ApplyInvoiceActivity it
 * is given, and sends clicks from three views to that activity's onViewClick. The constructor
 * looks up each view by resource id under the source view and fails at once if one is absent or
 * has the wrong type. It keeps the three clickable views so that unbind can detach their listeners
 * later. unbind is meant to run once after binding: it clears the activity's fields and listeners,
 * and a second call throws.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private ApplyInvoiceActivity target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners.
   */
  private View commitClickView;
  private View headClickView;
  private View receiveAddressClickView;

  public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target) {
    // The lookup root is the window's decor view, so the activity's content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyInvoiceActivity_ViewBinding(final ApplyInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.applyInvoiceOrderNumber = Utils.findRequiredViewAsType(source, R.id.apply_invoice_order_number, "field 'applyInvoiceOrderNumber'", TextView.class);
    target.applyInvoiceOrderMuch = Utils.findRequiredViewAsType(source, R.id.apply_invoice_order_much, "field 'applyInvoiceOrderMuch'", TextView.class);
    target.applyInvoiceType = Utils.findRequiredViewAsType(source, R.id.apply_invoice_type, "field 'applyInvoiceType'", TextView.class);
    target.applyInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.apply_invoice_title, "field 'applyInvoiceTitle'", TextView.class);
    target.applyInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.apply_invoice_number, "field 'applyInvoiceNumber'", TextView.class);
    target.applyInvoiceEmail = Utils.findRequiredViewAsType(source, R.id.apply_invoice_email, "field 'applyInvoiceEmail'", EditText.class);
    target.applyInvoiceReceiveName = Utils.findRequiredViewAsType(source, R.id.apply_invoice_receive_name, "field 'applyInvoiceReceiveName'", TextView.class);
    target.applyInvoiceReceiveAddress = Utils.findRequiredViewAsType(source, R.id.apply_invoice_receive_address, "field 'applyInvoiceReceiveAddress'", TextView.class);
    target.applyInvoiceRemark = Utils.findRequiredViewAsType(source, R.id.apply_invoice_remark, "field 'applyInvoiceRemark'", EditText.class);
    // This view is both a field and a click source, so it is found untyped first and cast
    // afterwards; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.apply_invoice_commit, "field 'applyInvoiceCommit' and method 'onViewClick'");
    target.applyInvoiceCommit = Utils.castView(view, R.id.apply_invoice_commit, "field 'applyInvoiceCommit'", TextView.class);
    commitClickView = view;
    // A debouncing listener drops a click that comes too soon after another, so a quick double tap
    // does not reach onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The header row and the address row get only a click handler; no field of the activity
    // receives them.
    view = Utils.findRequiredView(source, R.id.apply_invoice_head_ll, "method 'onViewClick'");
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_invoice_receive_address_ll, "method 'onViewClick'");
    receiveAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyInvoiceActivity target = this.target;
    // Blocks a second unbind, which would otherwise fail on the listener views it has already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyInvoiceOrderNumber = null;
    target.applyInvoiceOrderMuch = null;
    target.applyInvoiceType = null;
    target.applyInvoiceTitle = null;
    target.applyInvoiceNumber = null;
    target.applyInvoiceEmail = null;
    target.applyInvoiceReceiveName = null;
    target.applyInvoiceReceiveAddress = null;
    target.applyInvoiceRemark = null;
    target.applyInvoiceCommit = null;

    // The anonymous listeners capture target, so removing them stops these views from holding the
    // activity.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    receiveAddressClickView.setOnClickListener(null);
    receiveAddressClickView = null;
  }
}
