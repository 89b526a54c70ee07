/*
 * Finds MemberManageActivity's search view and member list by id in the given root, or in the
 * window's decor view, and writes them into the activity's fields. unbind sets both fields to null
 * and throws on a second call.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class MemberManageActivity_ViewBinding implements Unbinder {
  private MemberManageActivity target;

  @UiThread
  public MemberManageActivity_ViewBinding(MemberManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberManageActivity_ViewBinding(MemberManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the expected class, and the
    // quoted text names the field.
    target.memberManageSearch = Utils.findRequiredViewAsType(source, R.id.member_manage_search, "field 'memberManageSearch'", SearchView.class);
    target.memberManageRecycle = Utils.findRequiredViewAsType(source, R.id.member_manage_recycle, "field 'memberManageRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberManageSearch = null;
    target.memberManageRecycle = null;
  }
}
