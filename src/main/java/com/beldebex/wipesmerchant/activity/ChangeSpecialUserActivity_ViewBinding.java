/*
 * Binds ChangeSpecialUserActivity's two views into that activity's fields, an EditText and a
 * TextView, and clears them again on unbind. The one-argument constructor searches under the
 * window's decor view.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class ChangeSpecialUserActivity_ViewBinding implements Unbinder {
  private ChangeSpecialUserActivity target;

  public ChangeSpecialUserActivity_ViewBinding(ChangeSpecialUserActivity target) {
    // The lookup searches the whole window content, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeSpecialUserActivity_ViewBinding(ChangeSpecialUserActivity target, View source) {
    this.target = target;

    target.changeSpecialUserMuch = Utils.findRequiredViewAsType(source, R.id.change_special_user_much, "field 'changeSpecialUserMuch'", EditText.class);
    target.changeSpecialUserCommit = Utils.findRequiredViewAsType(source, R.id.change_special_user_commit, "field 'changeSpecialUserCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeSpecialUserActivity target = this.target;
    // A second unbind call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeSpecialUserMuch = null;
    target.changeSpecialUserCommit = null;
  }
}
