/*
 * Connects an InformationFragment to its layout. The constructor looks up the bar view and the
 * RecyclerView from the given root view. It also attaches a debounced click listener to the
 * title-right view, and that listener forwards to onViewClick. unbind nulls those fields and
 * detaches the listener, and it may run only once.
 */
package com.beldebex.wipesmerchant.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  /**
   * This view is kept only so that unbind can remove the click listener set on it.
   */
  private View view7f0801b1;

  @UiThread
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    target.informationBar = Utils.findRequiredView(source, R.id.information_bar, "field 'informationBar'");
    target.informationRecycle = Utils.findRequiredViewAsType(source, R.id.information_recycle, "field 'informationRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.information_title_right, "method 'onViewClick'");
    view7f0801b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationBar = null;
    target.informationRecycle = null;

    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
  }
}
