/*
 * Binds the help list's RecyclerView to helpNextRecycle, found from the decor view or a given
 * root, and clears it on unbind. A missing id or a view of another type throws during
 * construction; a second unbind throws as well.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class HelpNextActivity_ViewBinding implements Unbinder {
  private HelpNextActivity target;

  public HelpNextActivity_ViewBinding(HelpNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpNextActivity_ViewBinding(HelpNextActivity target, View source) {
    this.target = target;

    target.helpNextRecycle = Utils.findRequiredViewAsType(source, R.id.help_next_recycle, "field 'helpNextRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpNextRecycle = null;
  }
}
