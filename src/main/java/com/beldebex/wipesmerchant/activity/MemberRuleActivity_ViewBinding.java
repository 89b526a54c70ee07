/*
 * Wires MemberRuleActivity's RecyclerView field to the view with id member_rule_recycle, found
 * under the given root view. unbind clears that field and the stored target, so a second unbind
 * call throws.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class MemberRuleActivity_ViewBinding implements Unbinder {
  private MemberRuleActivity target;

  @UiThread
  public MemberRuleActivity_ViewBinding(MemberRuleActivity target) {
    // With no root view given, the search uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRuleActivity_ViewBinding(MemberRuleActivity target, View source) {
    this.target = target;

    target.memberRuleRecycle = Utils.findRequiredViewAsType(source, R.id.member_rule_recycle, "field 'memberRuleRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRuleActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberRuleRecycle = null;
  }
}
