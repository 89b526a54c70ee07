/*
 * Binds the retail management screen's views by ID into RetailManageActivity's fields and sends
 * taps on four commit buttons to the activity's onViewClick. Each lookup runs once, in the
 * constructor, against the given root view. unbind then clears every field and detaches the click
 * listeners. The binding's own target field doubles as the bound/unbound state, so each instance
 * can be unbound only once.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class RetailManageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what makes a second unbind throw.
   */
  private RetailManageActivity target;

  /**
   * The activity has no fields for the commit buttons, so their views are kept here; otherwise
   * unbind could not remove their listeners.
   */
  private View retailManagePriceCommitView;
  private View retailManageProportionCommitView;
  private View retailManageWenduCommitView;
  private View retailManageShiduCommitView;

  /**
   * Uses the window's decor view as the root, so the whole window is searched; the layout must
   * already be set, or the first lookup throws.
   */
  public RetailManageActivity_ViewBinding(RetailManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RetailManageActivity_ViewBinding(final RetailManageActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is not under source or the view is of
    // another type; the quoted string names the field in that message.
    target.retailManagePriceL = Utils.findRequiredViewAsType(source, R.id.retail_manage_price_l, "field 'retailManagePriceL'", EditText.class);
    target.retailManagePriceM = Utils.findRequiredViewAsType(source, R.id.retail_manage_price_m, "field 'retailManagePriceM'", EditText.class);
    target.retailManagePriceS = Utils.findRequiredViewAsType(source, R.id.retail_manage_price_s, "field 'retailManagePriceS'", EditText.class);
    target.retailManagePercentL = Utils.findRequiredViewAsType(source, R.id.retail_manage_percent_l, "field 'retailManagePercentL'", EditText.class);
    target.retailManagePercentM = Utils.findRequiredViewAsType(source, R.id.retail_manage_percent_m, "field 'retailManagePercentM'", EditText.class);
    target.retailManagePercentS = Utils.findRequiredViewAsType(source, R.id.retail_manage_percent_s, "field 'retailManagePercentS'", EditText.class);
    target.retailManageWenduRg = Utils.findRequiredViewAsType(source, R.id.retail_manage_wendu_rg, "field 'retailManageWenduRg'", RadioGroup.class);
    target.retailManageShiduRg = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_rg, "field 'retailManageShiduRg'", RadioGroup.class);
    target.retailManageWenduRb1 = Utils.findRequiredViewAsType(source, R.id.retail_manage_wendu_rb1, "field 'retailManageWenduRb1'", RadioButton.class);
    target.retailManageWenduRb2 = Utils.findRequiredViewAsType(source, R.id.retail_manage_wendu_rb2, "field 'retailManageWenduRb2'", RadioButton.class);
    target.retailManageWenduRb3 = Utils.findRequiredViewAsType(source, R.id.retail_manage_wendu_rb3, "field 'retailManageWenduRb3'", RadioButton.class);
    target.retailManageShiduRb1 = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_rb1, "field 'retailManageShiduRb1'", RadioButton.class);
    target.retailManageShiduRb2 = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_rb2, "field 'retailManageShiduRb2'", RadioButton.class);
    target.retailManageShiduRb3 = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_rb3, "field 'retailManageShiduRb3'", RadioButton.class);
    target.retailManageShiduRb4 = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_rb4, "field 'retailManageShiduRb4'", RadioButton.class);
    target.retailManageShiduRb5 = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_rb5, "field 'retailManageShiduRb5'", RadioButton.class);
    target.retailManageCommit = Utils.findRequiredViewAsType(source, R.id.retail_manage_commit, "field 'retailManageCommit'", TextView.class);
    target.retailManagePriceLl = Utils.findRequiredViewAsType(source, R.id.retail_manage_price_ll, "field 'retailManagePriceLl'", LinearLayout.class);
    target.retailManageProportionLl = Utils.findRequiredViewAsType(source, R.id.retail_manage_proportion_ll, "field 'retailManageProportionLl'", LinearLayout.class);
    target.retailManageWenduLl = Utils.findRequiredViewAsType(source, R.id.retail_manage_wendu_ll, "field 'retailManageWenduLl'", LinearLayout.class);
    target.retailManageShiduLl = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_ll, "field 'retailManageShiduLl'", LinearLayout.class);
    // One local is reused for the four buttons; each view is copied into its own field before the
    // variable is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.retail_manage_price_commit, "method 'onViewClick'");
    retailManagePriceCommitView = view;
    // The debouncing listener drops a click that comes while an earlier debounced click is still
    // being handled, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four buttons call the same method with the tapped view, so onViewClick has to tell
        // them apart by that view, e.g. by its ID.
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.retail_manage_proportion_commit, "method 'onViewClick'");
    retailManageProportionCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.retail_manage_wendu_commit, "method 'onViewClick'");
    retailManageWenduCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.retail_manage_shidu_commit, "method 'onViewClick'");
    retailManageShiduCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled before any clearing, so a repeated call fails
    // at the check instead of clearing twice.
    RetailManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any use of them after unbind gets a
    // NullPointerException.
    target.retailManagePriceL = null;
    target.retailManagePriceM = null;
    target.retailManagePriceS = null;
    target.retailManagePercentL = null;
    target.retailManagePercentM = null;
    target.retailManagePercentS = null;
    target.retailManageWenduRg = null;
    target.retailManageShiduRg = null;
    target.retailManageWenduRb1 = null;
    target.retailManageWenduRb2 = null;
    target.retailManageWenduRb3 = null;
    target.retailManageShiduRb1 = null;
    target.retailManageShiduRb2 = null;
    target.retailManageShiduRb3 = null;
    target.retailManageShiduRb4 = null;
    target.retailManageShiduRb5 = null;
    target.retailManageCommit = null;
    target.retailManagePriceLl = null;
    target.retailManageProportionLl = null;
    target.retailManageWenduLl = null;
    target.retailManageShiduLl = null;

    // The anonymous listeners hold the activity, so they are removed from the views before the
    // references are dropped.
    retailManagePriceCommitView.setOnClickListener(null);
    retailManagePriceCommitView = null;
    retailManageProportionCommitView.setOnClickListener(null);
    retailManageProportionCommitView = null;
    retailManageWenduCommitView.setOnClickListener(null);
    retailManageWenduCommitView = null;
    retailManageShiduCommitView.setOnClickListener(null);
    retailManageShiduCommitView = null;
  }
}
