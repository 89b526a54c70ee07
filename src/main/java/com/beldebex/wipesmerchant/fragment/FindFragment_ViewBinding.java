/*
 * Wires FindFragment's banner and button-grid fields from the inflated view by id, and clears both
 * on unbind. Each lookup requires a view of the given type under that id. unbind nulls target
 * before clearing, so calling it twice throws IllegalStateException.
 */
package com.beldebex.wipesmerchant.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.beldebex.wipesmerchant.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.findBanner = Utils.findRequiredViewAsType(source, R.id.find_banner, "field 'findBanner'", ConvenientBanner.class);
    target.findButtonRecycle = Utils.findRequiredViewAsType(source, R.id.find_button_recycle, "field 'findButtonRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findBanner = null;
    target.findButtonRecycle = null;
  }
}
