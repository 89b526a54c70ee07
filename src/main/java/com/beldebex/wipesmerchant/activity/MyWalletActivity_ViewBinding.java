/*
 * ButterKnife binding for MyWalletActivity: it assigns the three view fields from the source view,
 * sets no click listeners, and unbind clears the fields. A second unbind throws
 * IllegalStateException.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.myWalletMuch = Utils.findRequiredViewAsType(source, R.id.my_wallet_much, "field 'myWalletMuch'", TextView.class);
    target.myWalletRecycle = Utils.findRequiredViewAsType(source, R.id.my_wallet_recycle, "field 'myWalletRecycle'", RecyclerView.class);
    target.myWalletMuchLock = Utils.findRequiredViewAsType(source, R.id.my_wallet_much_lock, "field 'myWalletMuchLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWalletMuch = null;
    target.myWalletRecycle = null;
    target.myWalletMuchLock = null;
  }
}
