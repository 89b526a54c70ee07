/*
 * Puts the RecyclerView of AgentAreaSelectActivity's layout into its field and clears it on
 * unbind. The one-argument constructor searches the window's decor view. The required lookup fails
 * when the id is absent or the view is not a RecyclerView. A second unbind throws
 * IllegalStateException because the first one nulled target.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class AgentAreaSelectActivity_ViewBinding implements Unbinder {
  private AgentAreaSelectActivity target;

  @UiThread
  public AgentAreaSelectActivity_ViewBinding(AgentAreaSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAreaSelectActivity_ViewBinding(AgentAreaSelectActivity target, View source) {
    this.target = target;

    target.agentAreaSelectRecycle = Utils.findRequiredViewAsType(source, R.id.agent_area_select_recycle, "field 'agentAreaSelectRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentAreaSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentAreaSelectRecycle = null;
  }
}
