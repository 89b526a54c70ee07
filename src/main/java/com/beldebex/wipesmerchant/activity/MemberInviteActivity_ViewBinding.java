/*
 * Finds MemberInviteActivity's code image and refresh text by id in the given root, or in the
 * window's decor view, and stores them in the activity's fields. Both lookups throw if a view is
 * missing or has another type. unbind sets both fields to null and throws on a second call.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class MemberInviteActivity_ViewBinding implements Unbinder {
  private MemberInviteActivity target;

  @UiThread
  public MemberInviteActivity_ViewBinding(MemberInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInviteActivity_ViewBinding(MemberInviteActivity target, View source) {
    this.target = target;

    target.memberInviteImg = Utils.findRequiredViewAsType(source, R.id.member_invite_img, "field 'memberInviteImg'", ImageView.class);
    target.memberInviteCommit = Utils.findRequiredViewAsType(source, R.id.member_invite_commit, "field 'memberInviteCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberInviteImg = null;
    target.memberInviteCommit = null;
  }
}
