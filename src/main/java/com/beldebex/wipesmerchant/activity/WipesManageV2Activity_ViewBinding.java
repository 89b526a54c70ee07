/*
 * Connects the views of a WipesManageV2Activity layout to that activity's fields and sends taps on
 * the save2 view to its onViewClick. The constructor finds each view by id under a root view and
 * assigns it to the activity. unbind later clears those fields and the click listener, so
 * construction must come before unbind, and each runs once.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class WipesManageV2Activity_ViewBinding implements Unbinder {
  private WipesManageV2Activity target;

  /**
   * Keeps the save2 view after binding so unbind can remove its click listener; no other view here
   * gets a listener.
   */
  private View view7f080509;

  public WipesManageV2Activity_ViewBinding(WipesManageV2Activity target) {
    // Uses the window's decor view as the root, so each id can be found anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public WipesManageV2Activity_ViewBinding(final WipesManageV2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different class, so a layout mismatch fails at bind time.
    target.wipesManageV2HumidityLl = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_humidity_ll, "field 'wipesManageV2HumidityLl'", LinearLayout.class);
    target.wipesManageV2HumidityProgress = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_humidity_progress, "field 'wipesManageV2HumidityProgress'", SeekBar.class);
    target.wipesManageV2HumidityTv = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_humidity_tv, "field 'wipesManageV2HumidityTv'", TextView.class);
    target.wipesManageV2TemperatureLl = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_temperature_ll, "field 'wipesManageV2TemperatureLl'", LinearLayout.class);
    target.wipesManageV2TemperatureProgress = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_temperature_progress, "field 'wipesManageV2TemperatureProgress'", SeekBar.class);
    target.wipesManageV2TemperatureTv = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_temperature_tv, "field 'wipesManageV2TemperatureTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wipes_manage_v2_save2, "field 'wipesManageV2Save2' and method 'onViewClick'");
    target.wipesManageV2Save2 = Utils.castView(view, R.id.wipes_manage_v2_save2, "field 'wipesManageV2Save2'", TextView.class);
    view7f080509 = view;
    // The debouncing listener drops taps that arrive in quick succession and passes one through to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WipesManageV2Activity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wipesManageV2HumidityLl = null;
    target.wipesManageV2HumidityProgress = null;
    target.wipesManageV2HumidityTv = null;
    target.wipesManageV2TemperatureLl = null;
    target.wipesManageV2TemperatureProgress = null;
    target.wipesManageV2TemperatureTv = null;
    target.wipesManageV2Save2 = null;

    view7f080509.setOnClickListener(null);
    view7f080509 = null;
  }
}
