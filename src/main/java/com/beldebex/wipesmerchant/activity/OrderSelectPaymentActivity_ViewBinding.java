/*
 * Connects OrderSelectPaymentActivity's @BindView fields and its @OnClick method to views in a
 * view tree, and undoes this in unbind. The one-argument constructor uses the activity window's
 * decor view as that tree. Each field is looked up by its R.id, and Utils throws, naming the
 * quoted field, when a view is missing or has the wrong type. The voucher image and the commit
 * button get debouncing click listeners that call onViewClick, and both views are kept in fields
 * so unbind can remove those listeners.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;

public class OrderSelectPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which makes a second unbind throw.
   */
  private OrderSelectPaymentActivity target;

  /**
   * Keeps the voucher image so unbind can remove its click listener.
   */
  private View view7f0803c8;

  /**
   * Keeps the commit button so unbind can remove its click listener.
   */
  private View view7f0803bd;

  public OrderSelectPaymentActivity_ViewBinding(OrderSelectPaymentActivity target) {
    // Without an explicit source, lookups run over the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSelectPaymentActivity_ViewBinding(final OrderSelectPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    target.selectPaymentMuch = Utils.findRequiredViewAsType(source, R.id.select_payment_much, "field 'selectPaymentMuch'", TextView.class);
    target.selectPaymentBalancePay = Utils.findRequiredViewAsType(source, R.id.select_payment_balance_pay, "field 'selectPaymentBalancePay'", RadioButton.class);
    target.selectPaymentWechatPay = Utils.findRequiredViewAsType(source, R.id.select_payment_wechat_pay, "field 'selectPaymentWechatPay'", RadioButton.class);
    target.selectPaymentAliPay = Utils.findRequiredViewAsType(source, R.id.select_payment_ali_pay, "field 'selectPaymentAliPay'", RadioButton.class);
    target.selectPaymentMonthBillPay = Utils.findRequiredViewAsType(source, R.id.select_payment_month_bill_pay, "field 'selectPaymentMonthBillPay'", RadioButton.class);
    target.selectPaymentOfflinePay = Utils.findRequiredViewAsType(source, R.id.select_payment_offline_pay, "field 'selectPaymentOfflinePay'", RadioButton.class);
    target.selectPaymentRg = Utils.findRequiredViewAsType(source, R.id.select_payment_rg, "field 'selectPaymentRg'", RadioGroup.class);
    target.selectPaymentOfflinePayLl = Utils.findRequiredViewAsType(source, R.id.select_payment_offline_pay_ll, "field 'selectPaymentOfflinePayLl'", LinearLayout.class);
    target.selectPaymentOfflinePayRemarkTitle = Utils.findRequiredViewAsType(source, R.id.select_payment_offline_pay_remark_title, "field 'selectPaymentOfflinePayRemarkTitle'", TextView.class);
    target.selectPaymentOfflinePayRemark = Utils.findRequiredViewAsType(source, R.id.select_payment_offline_pay_remark, "field 'selectPaymentOfflinePayRemark'", TextView.class);
    target.selectPaymentOfflinePayTab = Utils.findRequiredViewAsType(source, R.id.select_payment_offline_pay_tab, "field 'selectPaymentOfflinePayTab'", TabLayout.class);
    target.selectPaymentOfflinePayImg = Utils.findRequiredViewAsType(source, R.id.select_payment_offline_pay_img, "field 'selectPaymentOfflinePayImg'", ImageView.class);
    target.selectPaymentOfflinePayBankLl = Utils.findRequiredViewAsType(source, R.id.select_payment_offline_pay_bank_ll, "field 'selectPaymentOfflinePayBankLl'", LinearLayout.class);
    target.selectPaymentOfflinePayVoucherRl = Utils.findRequiredViewAsType(source, R.id.select_payment_offline_pay_voucher_rl, "field 'selectPaymentOfflinePayVoucherRl'", RelativeLayout.class);
    // The voucher view is both a field and a click target, so it is fetched once as a plain View
    // and then cast. Its error text names both uses.
    view = Utils.findRequiredView(source, R.id.select_payment_offline_pay_voucher, "field 'selectPaymentOfflinePayVoucher' and method 'onViewClick'");
    target.selectPaymentOfflinePayVoucher = Utils.castView(view, R.id.select_payment_offline_pay_voucher, "field 'selectPaymentOfflinePayVoucher'", ImageView.class);
    view7f0803c8 = view;
    // The debouncing listener ignores quick repeat clicks, so a fast double tap calls onViewClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The commit button has no field; it is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.select_payment_commit, "method 'onViewClick'");
    view7f0803bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSelectPaymentActivity target = this.target;
    // Clearing target first means a repeated unbind fails here, before touching null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.selectPaymentMuch = null;
    target.selectPaymentBalancePay = null;
    target.selectPaymentWechatPay = null;
    target.selectPaymentAliPay = null;
    target.selectPaymentMonthBillPay = null;
    target.selectPaymentOfflinePay = null;
    target.selectPaymentRg = null;
    target.selectPaymentOfflinePayLl = null;
    target.selectPaymentOfflinePayRemarkTitle = null;
    target.selectPaymentOfflinePayRemark = null;
    target.selectPaymentOfflinePayTab = null;
    target.selectPaymentOfflinePayImg = null;
    target.selectPaymentOfflinePayBankLl = null;
    target.selectPaymentOfflinePayVoucherRl = null;
    target.selectPaymentOfflinePayVoucher = null;

    // Removing the listeners releases the anonymous listeners, which hold target.
    view7f0803c8.setOnClickListener(null);
    view7f0803c8 = null;
    view7f0803bd.setOnClickListener(null);
    view7f0803bd = null;
  }
}
