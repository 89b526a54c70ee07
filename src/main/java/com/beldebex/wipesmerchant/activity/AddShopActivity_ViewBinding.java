/*
 * Looks up AddShopActivity's name field, address field and submit button under a root view and
 * stores them in the activity's fields. The one-argument constructor takes the window's decor view
 * as that root. unbind clears the three fields again and refuses a second call.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class AddShopActivity_ViewBinding implements Unbinder {
  private AddShopActivity target;

  public AddShopActivity_ViewBinding(AddShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddShopActivity_ViewBinding(AddShopActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes the lookup fail with a message that names
    // the field.
    target.addShopName = Utils.findRequiredViewAsType(source, R.id.add_shop_name, "field 'addShopName'", EditText.class);
    target.addShopAddress = Utils.findRequiredViewAsType(source, R.id.add_shop_address, "field 'addShopAddress'", EditText.class);
    target.addShopCommit = Utils.findRequiredViewAsType(source, R.id.add_shop_commit, "field 'addShopCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addShopName = null;
    target.addShopAddress = null;
    target.addShopCommit = null;
  }
}
