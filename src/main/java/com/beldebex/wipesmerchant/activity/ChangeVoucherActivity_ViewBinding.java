/*
 * Binds ChangeVoucherActivity's image field and sends clicks on both the image and the commit
 * button to its onViewClick. Each clickable view is kept in its own field so unbind can detach its
 * listener. The image view is looked up only once and serves as both the field value and the click
 * source.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ChangeVoucherActivity_ViewBinding implements Unbinder {
  private ChangeVoucherActivity target;

  private View view7f0800e2;

  private View view7f0800e1;

  public ChangeVoucherActivity_ViewBinding(ChangeVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeVoucherActivity_ViewBinding(final ChangeVoucherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_voucher_img, "field 'changeVoucherImg' and method 'onViewClick'");
    target.changeVoucherImg = Utils.castView(view, R.id.change_voucher_img, "field 'changeVoucherImg'", ImageView.class);
    view7f0800e2 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap on commit does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The commit button has no field in the activity, so it is only found for its listener and
    // kept in view7f0800e1.
    view = Utils.findRequiredView(source, R.id.change_voucher_commit, "method 'onViewClick'");
    view7f0800e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeVoucherImg = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners above.
    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;
  }
}
