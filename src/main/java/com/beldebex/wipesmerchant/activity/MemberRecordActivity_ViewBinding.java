/*
 * Finds MemberRecordActivity's record list by id in the given root, or in the window's decor view,
 * and stores it in the activity's field. The lookup throws if the view is missing or of another
 * type.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class MemberRecordActivity_ViewBinding implements Unbinder {
  private MemberRecordActivity target;

  @UiThread
  public MemberRecordActivity_ViewBinding(MemberRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRecordActivity_ViewBinding(MemberRecordActivity target, View source) {
    this.target = target;

    target.memberRecordRecycle = Utils.findRequiredViewAsType(source, R.id.member_record_recycle, "field 'memberRecordRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRecordActivity target = this.target;
    // unbind works only once: this check makes a second call throw instead of clearing the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberRecordRecycle = null;
  }
}
