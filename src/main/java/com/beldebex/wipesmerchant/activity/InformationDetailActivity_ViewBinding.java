/*
 * Binds an InformationDetailActivity to its layout: it looks up the required RecyclerView and two
 * clickable views, and sends clicks on both to the activity's single onViewClick handler. The
 * constructor stores the target and the click views in fields so that unbind can later undo each
 * assignment and listener.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class InformationDetailActivity_ViewBinding implements Unbinder {
  private InformationDetailActivity target;

  private View view7f0801a5;

  private View view7f0801a8;

  @UiThread
  public InformationDetailActivity_ViewBinding(InformationDetailActivity target) {
    // With no explicit root, the lookup searches the activity's window decor view, so it covers
    // the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailActivity_ViewBinding(final InformationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or of another type, instead
    // of leaving the field null.
    target.informationDetailRecycle = Utils.findRequiredViewAsType(source, R.id.information_detail_recycle, "field 'informationDetailRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.information_detail_back, "method 'onViewClick'");
    view7f0801a5 = view;
    // Both click views share onViewClick, so the handler must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.information_detail_title_right, "method 'onViewClick'");
    view7f0801a8 = view;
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
    InformationDetailActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationDetailRecycle = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold it.
    view7f0801a5.setOnClickListener(null);
    view7f0801a5 = null;
    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
  }
}
