/*
 * Connects ProtocolActivity's protocolImg field to the protocol_img view, searching the window's
 * decor view unless a source view is given; Utils throws if the view is missing or not an
 * ImageView. unbind clears the field and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    target.protocolImg = Utils.findRequiredViewAsType(source, R.id.protocol_img, "field 'protocolImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocolImg = null;
  }
}
