/*
 * Connects AddInvoiceHeadActivity's annotated fields and its submit handler to the inflated views,
 * and undoes that on unbind. The constructor looks up each id inside the given root, casts each
 * view to its field's widget type, and wraps the submit button's clicks so they reach onViewClick.
 * unbind clears every field, detaches that click listener and refuses to run a second time.
 * Binding has to happen after the layout is set, because each lookup searches the existing view
 * tree.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class AddInvoiceHeadActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and null afterwards, which is how a second unbind is detected.
   */
  private AddInvoiceHeadActivity target;

  /**
   * Kept so unbind can remove the click listener this class installed.
   */
  private View invoiceCommitView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content view can
   * be found.
   */
  public AddInvoiceHeadActivity_ViewBinding(AddInvoiceHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddInvoiceHeadActivity_ViewBinding(final AddInvoiceHeadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.invoiceStateRg = Utils.findRequiredViewAsType(source, R.id.invoice_state_rg, "field 'invoiceStateRg'", RadioGroup.class);
    target.invoiceStateRb1 = Utils.findRequiredViewAsType(source, R.id.invoice_state_rb1, "field 'invoiceStateRb1'", RadioButton.class);
    target.invoiceStateRb2 = Utils.findRequiredViewAsType(source, R.id.invoice_state_rb2, "field 'invoiceStateRb2'", RadioButton.class);
    target.invoiceHeadStateRg = Utils.findRequiredViewAsType(source, R.id.invoice_head_state_rg, "field 'invoiceHeadStateRg'", RadioGroup.class);
    target.invoiceHeadStateRb1 = Utils.findRequiredViewAsType(source, R.id.invoice_head_state_rb1, "field 'invoiceHeadStateRb1'", RadioButton.class);
    target.invoiceHeadStateRb2 = Utils.findRequiredViewAsType(source, R.id.invoice_head_state_rb2, "field 'invoiceHeadStateRb2'", RadioButton.class);
    target.invoiceHeadName = Utils.findRequiredViewAsType(source, R.id.invoice_head_name, "field 'invoiceHeadName'", EditText.class);
    target.invoiceDutyParagraph = Utils.findRequiredViewAsType(source, R.id.invoice_duty_paragraph, "field 'invoiceDutyParagraph'", EditText.class);
    target.invoiceDutyParagraphLl = Utils.findRequiredViewAsType(source, R.id.invoice_duty_paragraph_ll, "field 'invoiceDutyParagraphLl'", LinearLayout.class);
    target.invoiceBankNameLl = Utils.findRequiredViewAsType(source, R.id.invoice_bank_name_ll, "field 'invoiceBankNameLl'", LinearLayout.class);
    target.invoiceBankNameMust = Utils.findRequiredViewAsType(source, R.id.invoice_bank_name_must, "field 'invoiceBankNameMust'", TextView.class);
    target.invoiceBankName = Utils.findRequiredViewAsType(source, R.id.invoice_bank_name, "field 'invoiceBankName'", EditText.class);
    target.invoiceBankCardLl = Utils.findRequiredViewAsType(source, R.id.invoice_bank_card_ll, "field 'invoiceBankCardLl'", LinearLayout.class);
    target.invoiceBankCardMust = Utils.findRequiredViewAsType(source, R.id.invoice_bank_card_must, "field 'invoiceBankCardMust'", TextView.class);
    target.invoiceBankCard = Utils.findRequiredViewAsType(source, R.id.invoice_bank_card, "field 'invoiceBankCard'", EditText.class);
    target.invoiceEnterpriseAddressLl = Utils.findRequiredViewAsType(source, R.id.invoice_enterprise_address_ll, "field 'invoiceEnterpriseAddressLl'", LinearLayout.class);
    target.invoiceEnterpriseAddressMust = Utils.findRequiredViewAsType(source, R.id.invoice_enterprise_address_must, "field 'invoiceEnterpriseAddressMust'", TextView.class);
    target.invoiceEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.invoice_enterprise_address, "field 'invoiceEnterpriseAddress'", EditText.class);
    target.invoiceEnterprisePhoneLl = Utils.findRequiredViewAsType(source, R.id.invoice_enterprise_phone_ll, "field 'invoiceEnterprisePhoneLl'", LinearLayout.class);
    target.invoiceEnterprisePhoneMust = Utils.findRequiredViewAsType(source, R.id.invoice_enterprise_phone_must, "field 'invoiceEnterprisePhoneMust'", TextView.class);
    target.invoiceEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.invoice_enterprise_phone, "field 'invoiceEnterprisePhone'", EditText.class);
    target.invoiceDefaultSw = Utils.findRequiredViewAsType(source, R.id.invoice_default_sw, "field 'invoiceDefaultSw'", Switch.class);
    // The submit button is required like the fields. Its description names the handler method for
    // the error message.
    View view = Utils.findRequiredView(source, R.id.invoice_commit, "method 'onViewClick'");
    invoiceCommitView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap on submit reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local so the field can be nulled before the widget references are
    // cleared. A second call finds null and throws.
    AddInvoiceHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceStateRg = null;
    target.invoiceStateRb1 = null;
    target.invoiceStateRb2 = null;
    target.invoiceHeadStateRg = null;
    target.invoiceHeadStateRb1 = null;
    target.invoiceHeadStateRb2 = null;
    target.invoiceHeadName = null;
    target.invoiceDutyParagraph = null;
    target.invoiceDutyParagraphLl = null;
    target.invoiceBankNameLl = null;
    target.invoiceBankNameMust = null;
    target.invoiceBankName = null;
    target.invoiceBankCardLl = null;
    target.invoiceBankCardMust = null;
    target.invoiceBankCard = null;
    target.invoiceEnterpriseAddressLl = null;
    target.invoiceEnterpriseAddressMust = null;
    target.invoiceEnterpriseAddress = null;
    target.invoiceEnterprisePhoneLl = null;
    target.invoiceEnterprisePhoneMust = null;
    target.invoiceEnterprisePhone = null;
    target.invoiceDefaultSw = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, which
    // the button would otherwise still hold.
    invoiceCommitView.setOnClickListener(null);
    invoiceCommitView = null;
  }
}
