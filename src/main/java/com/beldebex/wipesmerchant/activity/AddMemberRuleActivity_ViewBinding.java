/*
 * Connects AddMemberRuleActivity's annotated fields to views found under a root view and routes
 * taps on the month row to onViewClick. The one-argument constructor uses the activity window's
 * decor view as that root. unbind reverses the work by clearing every field and the click
 * listener, and it may be called only once.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class AddMemberRuleActivity_ViewBinding implements Unbinder {
  private AddMemberRuleActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the month row.
   */
  private View view7f080050;

  public AddMemberRuleActivity_ViewBinding(AddMemberRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMemberRuleActivity_ViewBinding(final AddMemberRuleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by its id and casts it to the field's type. The quoted text names
    // the field in the error raised when the view is missing.
    target.addMemberRuleName = Utils.findRequiredViewAsType(source, R.id.add_member_rule_name, "field 'addMemberRuleName'", EditText.class);
    target.addMemberRuleAnyNumberLl = Utils.findRequiredViewAsType(source, R.id.add_member_rule_any_number_ll, "field 'addMemberRuleAnyNumberLl'", LinearLayout.class);
    target.addMemberRuleAnyNumber = Utils.findRequiredViewAsType(source, R.id.add_member_rule_any_number, "field 'addMemberRuleAnyNumber'", EditText.class);
    target.addMemberRuleMuch = Utils.findRequiredViewAsType(source, R.id.add_member_rule_much, "field 'addMemberRuleMuch'", EditText.class);
    target.addMemberRuleTime = Utils.findRequiredViewAsType(source, R.id.add_member_rule_time, "field 'addMemberRuleTime'", TextView.class);
    target.addMemberRuleCommit = Utils.findRequiredViewAsType(source, R.id.add_member_rule_commit, "field 'addMemberRuleCommit'", TextView.class);
    target.addMemberRuleShopLl = Utils.findRequiredViewAsType(source, R.id.add_member_rule_shop_ll, "field 'addMemberRuleShopLl'", LinearLayout.class);
    target.addMemberRuleShop = Utils.findRequiredViewAsType(source, R.id.add_member_rule_shop, "field 'addMemberRuleShop'", TextView.class);
    target.addMemberRuleTimeLl = Utils.findRequiredViewAsType(source, R.id.add_member_rule_time_ll, "field 'addMemberRuleTimeLl'", LinearLayout.class);
    target.addMemberRuleMonth = Utils.findRequiredViewAsType(source, R.id.add_member_rule_month, "field 'addMemberRuleMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_member_rule_month_ll, "method 'onViewClick'");
    view7f080050 = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // quick double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberRuleActivity target = this.target;
    // Because target is set to null by the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addMemberRuleName = null;
    target.addMemberRuleAnyNumberLl = null;
    target.addMemberRuleAnyNumber = null;
    target.addMemberRuleMuch = null;
    target.addMemberRuleTime = null;
    target.addMemberRuleCommit = null;
    target.addMemberRuleShopLl = null;
    target.addMemberRuleShop = null;
    target.addMemberRuleTimeLl = null;
    target.addMemberRuleMonth = null;

    view7f080050.setOnClickListener(null);
    view7f080050 = null;
  }
}
