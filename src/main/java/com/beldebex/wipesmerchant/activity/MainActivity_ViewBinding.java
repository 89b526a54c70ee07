/*
 * Wires a MainActivity to the views in its inflated layout by id and writes each found view
 * straight into the activity's package-visible fields. It must be built after the content view is
 * set, because every lookup is required and fails if its id is absent or the view has another
 * type. unbind is the single matching teardown.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

/**
 * Binds MainActivity's five bottom tabs, the mainInformationNum and mainFindNum texts and the mainDbg card. unbind
 * clears them so the activity keeps no view references afterwards.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit root, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.tabFind = Utils.findRequiredViewAsType(source, R.id.tab_find, "field 'tabFind'", RadioButton.class);
    target.tabStatement = Utils.findRequiredViewAsType(source, R.id.tab_statement, "field 'tabStatement'", RadioButton.class);
    target.tabShop = Utils.findRequiredViewAsType(source, R.id.tab_shop, "field 'tabShop'", RadioButton.class);
    target.tabInformation = Utils.findRequiredViewAsType(source, R.id.tab_information, "field 'tabInformation'", RadioButton.class);
    target.tabMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tabMine'", RadioButton.class);
    target.mainInformationNum = Utils.findRequiredViewAsType(source, R.id.main_information_num, "field 'mainInformationNum'", TextView.class);
    target.mainFindNum = Utils.findRequiredViewAsType(source, R.id.main_find_num, "field 'mainFindNum'", TextView.class);
    target.mainDbg = Utils.findRequiredViewAsType(source, R.id.main_dbg, "field 'mainDbg'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFind = null;
    target.tabStatement = null;
    target.tabShop = null;
    target.tabInformation = null;
    target.tabMine = null;
    target.mainInformationNum = null;
    target.mainFindNum = null;
    target.mainDbg = null;
  }
}
