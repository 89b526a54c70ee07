/*
 * Uses the ButterKnife library to put the machine detail screen's views into the fields of a
 * MachineDetailActivity, and to send taps on ten of those views to its onViewClick method. The
 * constructor finds each view by resource id under a root view, casts it to the type of its field
 * and stores it on the activity. Each clickable view also gets a debouncing listener and is kept
 * in one of this class's view2131231297-style fields. unbind undoes this: it nulls the activity's
 * fields, then removes each listener and drops the kept views, and it may run only once per
 * binding.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class MachineDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MachineDetailActivity target;

  /**
   * Each View field below keeps one view that was given a click listener, so unbind can remove
   * that listener later. None of these fields is read anywhere else in this class.
   */
  private View view2131231297;

  private View view2131231269;

  private View view2131231295;

  private View view2131231294;

  private View view2131231303;

  private View view2131231291;

  private View view2131231277;

  private View view2131231300;

  private View view2131231317;

  private View view2131231315;

  /**
   * Binds against the activity's window decor view, so every id is searched for in the whole
   * window's view tree. The content view must already be set, or the first required lookup fails.
   */
  public MachineDetailActivity_ViewBinding(MachineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls into it on every
   * tap.
   */
  public MachineDetailActivity_ViewBinding(final MachineDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, naming the quoted field, when
    // source has no view with the id or the view is of another type. A layout that lacks any of
    // these ids therefore fails here rather than later through a null field.
    target.machineDetailByeName = Utils.findRequiredViewAsType(source, R.id.machine_detail_bye_name, "field 'machineDetailByeName'", TextView.class);
    target.machineDetailName = Utils.findRequiredViewAsType(source, R.id.machine_detail_name, "field 'machineDetailName'", TextView.class);
    target.machineDetailCode = Utils.findRequiredViewAsType(source, R.id.machine_detail_code, "field 'machineDetailCode'", TextView.class);
    target.machineDetailState = Utils.findRequiredViewAsType(source, R.id.machine_detail_state, "field 'machineDetailState'", TextView.class);
    target.machineDetailAddress = Utils.findRequiredViewAsType(source, R.id.machine_detail_address, "field 'machineDetailAddress'", TextView.class);
    target.machineDetailShop = Utils.findRequiredViewAsType(source, R.id.machine_detail_shop, "field 'machineDetailShop'", TextView.class);
    target.machineDetailDetail1 = Utils.findRequiredViewAsType(source, R.id.machine_detail_detail1, "field 'machineDetailDetail1'", TextView.class);
    target.machineDetailDetail2 = Utils.findRequiredViewAsType(source, R.id.machine_detail_detail2, "field 'machineDetailDetail2'", TextView.class);
    target.machineDetailDetail3 = Utils.findRequiredViewAsType(source, R.id.machine_detail_detail3, "field 'machineDetailDetail3'", TextView.class);
    target.machineDetailDetail4 = Utils.findRequiredViewAsType(source, R.id.machine_detail_detail4, "field 'machineDetailDetail4'", TextView.class);
    target.machineDetailDetail5 = Utils.findRequiredViewAsType(source, R.id.machine_detail_detail5, "field 'machineDetailDetail5'", TextView.class);
    target.machineDetailDetail6 = Utils.findRequiredViewAsType(source, R.id.machine_detail_detail6, "field 'machineDetailDetail6'", TextView.class);
    // For views that are both fields and click targets, the lookup and the cast are split.
    // findRequiredView gets the plain View, and its description names both the field and
    // onViewClick for the error message. castView then gives it the field's type.
    view = Utils.findRequiredView(source, R.id.machine_detail_over_much_ll, "field 'machineDetailOverMuchLl' and method 'onViewClick'");
    target.machineDetailOverMuchLl = Utils.castView(view, R.id.machine_detail_over_much_ll, "field 'machineDetailOverMuchLl'", LinearLayout.class);
    // The same View is kept here as well as on the activity because unbind nulls the activity's
    // field before it clears this listener.
    view2131231297 = view;
    // DebouncingOnClickListener passes a tap on to doClick only when no other debounced tap is
    // being handled, so a quick double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view itself, so onViewClick receives all ten click
        // sources and must tell them apart, for example by the view's id.
        target.onViewClick(p0);
      }
    });
    // A view with no click handler goes through findRequiredViewAsType alone and has no View field
    // in this class.
    target.machineDetailOverMuch = Utils.findRequiredViewAsType(source, R.id.machine_detail_over_much, "field 'machineDetailOverMuch'", TextView.class);
    target.machineDetailOverTimeLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_over_time_ll, "field 'machineDetailOverTimeLl'", LinearLayout.class);
    target.machineDetailOverTime = Utils.findRequiredViewAsType(source, R.id.machine_detail_over_time, "field 'machineDetailOverTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machine_detail_address_go, "field 'machineDetailAddressGo' and method 'onViewClick'");
    target.machineDetailAddressGo = Utils.castView(view, R.id.machine_detail_address_go, "field 'machineDetailAddressGo'", ImageView.class);
    view2131231269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineDetailAddressRemark = Utils.findRequiredViewAsType(source, R.id.machine_detail_address_remark, "field 'machineDetailAddressRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machine_detail_over_lease, "field 'machineDetailOverLease' and method 'onViewClick'");
    target.machineDetailOverLease = Utils.castView(view, R.id.machine_detail_over_lease, "field 'machineDetailOverLease'", TextView.class);
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The field is named MachineDetailOverBuy, with a capital M, in both the description string
    // and the assignment. The name has to match the activity's field exactly.
    view = Utils.findRequiredView(source, R.id.machine_detail_over_buy, "field 'MachineDetailOverBuy' and method 'onViewClick'");
    target.MachineDetailOverBuy = Utils.castView(view, R.id.machine_detail_over_buy, "field 'MachineDetailOverBuy'", TextView.class);
    view2131231294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineDetailQrCodeLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_qr_code_ll, "field 'machineDetailQrCodeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.machine_detail_qr_code, "field 'machineDetailQrCode' and method 'onViewClick'");
    target.machineDetailQrCode = Utils.castView(view, R.id.machine_detail_qr_code, "field 'machineDetailQrCode'", ImageView.class);
    view2131231303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineDetailNameLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_name_ll, "field 'machineDetailNameLl'", LinearLayout.class);
    target.machineDetailAddressRemarkLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_address_remark_ll, "field 'machineDetailAddressRemarkLl'", LinearLayout.class);
    target.machineDetailCodeLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_code_ll, "field 'machineDetailCodeLl'", LinearLayout.class);
    target.machineDetailServiceOverTimeLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_service_over_time_ll, "field 'machineDetailServiceOverTimeLl'", LinearLayout.class);
    target.machineDetailBelongStateLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_belong_state_ll, "field 'machineDetailBelongStateLl'", LinearLayout.class);
    target.machineDetailLockStateLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_lock_state_ll, "field 'machineDetailLockStateLl'", LinearLayout.class);
    target.machineDetailFaultStateLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_fault_state_ll, "field 'machineDetailFaultStateLl'", LinearLayout.class);
    target.machineDetailStateLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_state_ll, "field 'machineDetailStateLl'", LinearLayout.class);
    target.machineDetailRunStateLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_run_state_ll, "field 'machineDetailRunStateLl'", LinearLayout.class);
    target.machineDetailServicePhoneLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_service_phone_ll, "field 'machineDetailServicePhoneLl'", LinearLayout.class);
    target.machineDetailServicePhone = Utils.findRequiredViewAsType(source, R.id.machine_detail_service_phone, "field 'machineDetailServicePhone'", TextView.class);
    // The mode row is a LinearLayout that is itself clickable, so a tap anywhere on the row
    // reaches onViewClick.
    view = Utils.findRequiredView(source, R.id.machine_detail_mode_ll, "field 'machineDetailModeLl' and method 'onViewClick'");
    target.machineDetailModeLl = Utils.castView(view, R.id.machine_detail_mode_ll, "field 'machineDetailModeLl'", LinearLayout.class);
    view2131231291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineDetailMode = Utils.findRequiredViewAsType(source, R.id.machine_detail_mode, "field 'machineDetailMode'", TextView.class);
    target.machineDetailStoreMessageLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_store_message_ll, "field 'machineDetailStoreMessageLl'", LinearLayout.class);
    target.machineDetailPlace = Utils.findRequiredViewAsType(source, R.id.machine_detail_place, "field 'machineDetailPlace'", TextView.class);
    target.machineDetailBelongState = Utils.findRequiredViewAsType(source, R.id.machine_detail_belong_state, "field 'machineDetailBelongState'", TextView.class);
    target.machineDetailServiceOverTime = Utils.findRequiredViewAsType(source, R.id.machine_detail_service_over_time, "field 'machineDetailServiceOverTime'", TextView.class);
    target.machineDetailRunState = Utils.findRequiredViewAsType(source, R.id.machine_detail_run_state, "field 'machineDetailRunState'", TextView.class);
    target.machineDetailRunStateTimeLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_run_state_time_ll, "field 'machineDetailRunStateTimeLl'", LinearLayout.class);
    target.machineDetailRunStateTime = Utils.findRequiredViewAsType(source, R.id.machine_detail_run_state_time, "field 'machineDetailRunStateTime'", TextView.class);
    target.machineDetailFaultState = Utils.findRequiredViewAsType(source, R.id.machine_detail_fault_state, "field 'machineDetailFaultState'", TextView.class);
    target.machineDetailFaultStateImg = Utils.findRequiredViewAsType(source, R.id.machine_detail_fault_state_img, "field 'machineDetailFaultStateImg'", ImageView.class);
    target.machineDetailLockState = Utils.findRequiredViewAsType(source, R.id.machine_detail_lock_state, "field 'machineDetailLockState'", TextView.class);
    target.machineDetailRunStateTimeName = Utils.findRequiredViewAsType(source, R.id.machine_detail_run_state_time_name, "field 'machineDetailRunStateTimeName'", TextView.class);
    // The last four click targets have no field on the activity. Their description names only the
    // method, and each view is kept only in this class so that its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.machine_detail_commit, "method 'onViewClick'");
    view2131231277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_detail_phone_go, "method 'onViewClick'");
    view2131231300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_detail_set_ll, "method 'onViewClick'");
    view2131231317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_detail_service_phone_img, "method 'onViewClick'");
    view2131231315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the instance field be cleared first. A second call then sees null and
    // throws instead of touching the activity again.
    MachineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding. Any activity code
    // that reads these fields afterwards gets null.
    target.machineDetailByeName = null;
    target.machineDetailName = null;
    target.machineDetailCode = null;
    target.machineDetailState = null;
    target.machineDetailAddress = null;
    target.machineDetailShop = null;
    target.machineDetailDetail1 = null;
    target.machineDetailDetail2 = null;
    target.machineDetailDetail3 = null;
    target.machineDetailDetail4 = null;
    target.machineDetailDetail5 = null;
    target.machineDetailDetail6 = null;
    target.machineDetailOverMuchLl = null;
    target.machineDetailOverMuch = null;
    target.machineDetailOverTimeLl = null;
    target.machineDetailOverTime = null;
    target.machineDetailAddressGo = null;
    target.machineDetailAddressRemark = null;
    target.machineDetailOverLease = null;
    target.MachineDetailOverBuy = null;
    target.machineDetailQrCodeLl = null;
    target.machineDetailQrCode = null;
    target.machineDetailNameLl = null;
    target.machineDetailAddressRemarkLl = null;
    target.machineDetailCodeLl = null;
    target.machineDetailServiceOverTimeLl = null;
    target.machineDetailBelongStateLl = null;
    target.machineDetailLockStateLl = null;
    target.machineDetailFaultStateLl = null;
    target.machineDetailStateLl = null;
    target.machineDetailRunStateLl = null;
    target.machineDetailServicePhoneLl = null;
    target.machineDetailServicePhone = null;
    target.machineDetailModeLl = null;
    target.machineDetailMode = null;
    target.machineDetailStoreMessageLl = null;
    target.machineDetailPlace = null;
    target.machineDetailBelongState = null;
    target.machineDetailServiceOverTime = null;
    target.machineDetailRunState = null;
    target.machineDetailRunStateTimeLl = null;
    target.machineDetailRunStateTime = null;
    target.machineDetailFaultState = null;
    target.machineDetailFaultStateImg = null;
    target.machineDetailLockState = null;
    target.machineDetailRunStateTimeName = null;

    // Clearing each listener breaks the link from the view to its anonymous listener, which holds
    // the activity. Each View field is then nulled, so this binding holds no views either.
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231269.setOnClickListener(null);
    view2131231269 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131231294.setOnClickListener(null);
    view2131231294 = null;
    view2131231303.setOnClickListener(null);
    view2131231303 = null;
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    view2131231317.setOnClickListener(null);
    view2131231317 = null;
    view2131231315.setOnClickListener(null);
    view2131231315 = null;
  }
}
