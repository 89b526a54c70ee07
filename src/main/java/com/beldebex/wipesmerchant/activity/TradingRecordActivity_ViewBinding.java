/*
 * Binds TradingRecordActivity's tab layout and record list by id, searching the given view or the
 * window's decor view, and unbind clears them again.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;

public class TradingRecordActivity_ViewBinding implements Unbinder {
  private TradingRecordActivity target;

  public TradingRecordActivity_ViewBinding(TradingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradingRecordActivity_ViewBinding(TradingRecordActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup fail at bind time rather than at first
    // use.
    target.tradingRecordTab = Utils.findRequiredViewAsType(source, R.id.trading_record_tab, "field 'tradingRecordTab'", TabLayout.class);
    target.tradingRecordRecycle = Utils.findRequiredViewAsType(source, R.id.trading_record_recycle, "field 'tradingRecordRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TradingRecordActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tradingRecordTab = null;
    target.tradingRecordRecycle = null;
  }
}
