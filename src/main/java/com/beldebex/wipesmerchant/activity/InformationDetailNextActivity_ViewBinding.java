/*
 * Binds InformationDetailNextActivity's one required TextView, the message content view, from the
 * activity's view tree, and clears it again in unbind.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class InformationDetailNextActivity_ViewBinding implements Unbinder {
  private InformationDetailNextActivity target;

  @UiThread
  public InformationDetailNextActivity_ViewBinding(InformationDetailNextActivity target) {
    // Binding to the activity searches its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailNextActivity_ViewBinding(InformationDetailNextActivity target,
      View source) {
    this.target = target;

    // Fails immediately if the layout lacks this id or the view is not a TextView.
    target.informationDetailNextContent = Utils.findRequiredViewAsType(source, R.id.information_detail_next_content, "field 'informationDetailNextContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDetailNextActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationDetailNextContent = null;
  }
}
