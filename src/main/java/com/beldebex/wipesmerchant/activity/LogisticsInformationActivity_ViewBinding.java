/*
 * Wires LogisticsInformationActivity's four view fields from a root view and sends clicks on the
 * copy button to onViewClick. The copy button has no field in the activity, so this binding keeps
 * it in copyView only so unbind can detach its listener.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class LogisticsInformationActivity_ViewBinding implements Unbinder {
  private LogisticsInformationActivity target;

  private View copyView;

  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInformationActivity_ViewBinding(final LogisticsInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.logisticsInformationName = Utils.findRequiredViewAsType(source, R.id.logistics_information_name, "field 'logisticsInformationName'", TextView.class);
    target.logisticsInformationCode = Utils.findRequiredViewAsType(source, R.id.logistics_information_code, "field 'logisticsInformationCode'", TextView.class);
    target.logisticsInformationService = Utils.findRequiredViewAsType(source, R.id.logistics_information_service, "field 'logisticsInformationService'", TextView.class);
    target.logisticsInformationRecycle = Utils.findRequiredViewAsType(source, R.id.logistics_information_recycle, "field 'logisticsInformationRecycle'", RecyclerView.class);
    // The description names only the method because the activity has no field for this view, so no
    // castView step follows.
    view = Utils.findRequiredView(source, R.id.logistics_information_copy, "method 'onViewClick'");
    copyView = view;
    // Taps go through ButterKnife's debouncing listener, so a fast double tap on copy calls
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsInformationActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticsInformationName = null;
    target.logisticsInformationCode = null;
    target.logisticsInformationService = null;
    target.logisticsInformationRecycle = null;

    // Removes the listener so the copy button no longer reaches the activity after unbinding.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
