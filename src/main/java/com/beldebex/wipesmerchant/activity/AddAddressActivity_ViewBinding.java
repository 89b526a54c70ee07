/*
 * Connects AddAddressActivity's annotated fields and click handler to views found under a source
 * view, and undoes this on unbind. The constructor looks up each required view, failing if one is
 * missing, and routes clicks on the place row and the commit button to onViewClick through
 * debouncing listeners. unbind clears the fields and listeners and may run only once.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Kept so unbind can detach the listeners it set.
   */
  private View addressPlaceLlView;
  private View addressCommitView;

  public AddAddressActivity_ViewBinding(AddAddressActivity activity) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.addAddressName = Utils.findRequiredViewAsType(source, R.id.add_address_name, "field 'addAddressName'", EditText.class);
    target.addAddressPhone = Utils.findRequiredViewAsType(source, R.id.add_address_phone, "field 'addAddressPhone'", EditText.class);
    target.addAddressPlace = Utils.findRequiredViewAsType(source, R.id.add_address_place, "field 'addAddressPlace'", TextView.class);
    target.addAddressAddress = Utils.findRequiredViewAsType(source, R.id.add_address_address, "field 'addAddressAddress'", EditText.class);
    target.addAddressSw = Utils.findRequiredViewAsType(source, R.id.add_address_sw, "field 'addAddressSw'", Switch.class);
    view = Utils.findRequiredView(source, R.id.add_address_place_ll, "method 'onViewClick'");
    addressPlaceLlView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address_commit, "method 'onViewClick'");
    addressCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAddressName = null;
    target.addAddressPhone = null;
    target.addAddressPlace = null;
    target.addAddressAddress = null;
    target.addAddressSw = null;

    addressPlaceLlView.setOnClickListener(null);
    addressPlaceLlView = null;
    addressCommitView.setOnClickListener(null);
    addressCommitView = null;
  }
}
