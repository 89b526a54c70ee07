/*
 * Wires SpecialUserManageActivity's view fields and its two click targets to the layout, and
 * undoes both on unbind. The two-argument constructor looks up each field by ID and checks its
 * type. The delete text is both a field and a click target, while the cost row is only a click
 * target. Both clicks go through DebouncingOnClickListener to the activity's onViewClick, which
 * tells them apart by view ID.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class SpecialUserManageActivity_ViewBinding implements Unbinder {
  private SpecialUserManageActivity target;

  /**
   * Kept only so unbind can detach the listeners; the activity has no field for the cost row.
   */
  private View specialUserManageDeleteView;

  private View specialUserManage2LlView;

  @UiThread
  public SpecialUserManageActivity_ViewBinding(SpecialUserManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialUserManageActivity_ViewBinding(final SpecialUserManageActivity target, View source) {
    this.target = target;

    View view;
    target.specialUserManage1 = Utils.findRequiredViewAsType(source, R.id.special_user_manage1, "field 'specialUserManage1'", TextView.class);
    target.specialUserManage2 = Utils.findRequiredViewAsType(source, R.id.special_user_manage2, "field 'specialUserManage2'", TextView.class);
    target.specialUserManage3 = Utils.findRequiredViewAsType(source, R.id.special_user_manage3, "field 'specialUserManage3'", TextView.class);
    target.specialUserManage4 = Utils.findRequiredViewAsType(source, R.id.special_user_manage4, "field 'specialUserManage4'", TextView.class);
    target.specialUserManage5 = Utils.findRequiredViewAsType(source, R.id.special_user_manage5, "field 'specialUserManage5'", TextView.class);
    target.specialUserManage6 = Utils.findRequiredViewAsType(source, R.id.special_user_manage6, "field 'specialUserManage6'", TextView.class);
    target.specialUserManageShop = Utils.findRequiredViewAsType(source, R.id.special_user_manage_shop, "field 'specialUserManageShop'", TextView.class);
    target.specialUserManageSw = Utils.findRequiredViewAsType(source, R.id.special_user_manage_sw, "field 'specialUserManageSw'", Switch.class);
    // Found untyped first so the same view can receive the listener, then cast to fill the field.
    view = Utils.findRequiredView(source, R.id.special_user_manage_delete, "field 'specialUserManageDelete' and method 'onViewClick'");
    target.specialUserManageDelete = Utils.castView(view, R.id.special_user_manage_delete, "field 'specialUserManageDelete'", TextView.class);
    specialUserManageDeleteView = view;
    // doClick runs only for the clicks the debouncing base lets through. It hands the view on so
    // onViewClick can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The cost row has no matching field, so it is only looked up, kept and given the listener.
    view = Utils.findRequiredView(source, R.id.special_user_manage2_ll, "method 'onViewClick'");
    specialUserManage2LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialUserManageActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialUserManage1 = null;
    target.specialUserManage2 = null;
    target.specialUserManage3 = null;
    target.specialUserManage4 = null;
    target.specialUserManage5 = null;
    target.specialUserManage6 = null;
    target.specialUserManageShop = null;
    target.specialUserManageSw = null;
    target.specialUserManageDelete = null;

    // Removing the listeners drops the reference to the activity that each listener captured.
    specialUserManageDeleteView.setOnClickListener(null);
    specialUserManageDeleteView = null;
    specialUserManage2LlView.setOnClickListener(null);
    specialUserManage2LlView = null;
  }
}
