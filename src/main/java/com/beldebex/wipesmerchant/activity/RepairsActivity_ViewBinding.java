/*
 * Assigns RepairsActivity's annotated view fields by looking them up by id under a root view, and
 * clears them again. The one-argument constructor uses the activity's decor view as that root;
 * unbind nulls the three fields and the target, so a second unbind throws IllegalStateException.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class RepairsActivity_ViewBinding implements Unbinder {
  private RepairsActivity target;

  @UiThread
  public RepairsActivity_ViewBinding(RepairsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairsActivity_ViewBinding(RepairsActivity target, View source) {
    this.target = target;

    // Each lookup is by id and typed to the field's class; the quoted text names the field in the
    // error raised when the lookup fails.
    target.repairsContent = Utils.findRequiredViewAsType(source, R.id.repairs_content, "field 'repairsContent'", EditText.class);
    target.repairsRecycle = Utils.findRequiredViewAsType(source, R.id.repairs_recycle, "field 'repairsRecycle'", RecyclerView.class);
    target.repairsCommit = Utils.findRequiredViewAsType(source, R.id.repairs_commit, "field 'repairsCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairsContent = null;
    target.repairsRecycle = null;
    target.repairsCommit = null;
  }
}
