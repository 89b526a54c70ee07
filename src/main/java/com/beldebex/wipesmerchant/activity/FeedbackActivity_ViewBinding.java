/*
 * Finds FeedbackActivity's four required views by id under source, casts each to its field type
 * and assigns it. unbind sets those fields back to null. With only the activity given, the window
 * decor view is used as the search root, so any view in the layout is reachable.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

@SuppressWarnings("UnsafeCast")
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.feedbackRecycle = Utils.findRequiredViewAsType(source, R.id.feedback_recycle, "field 'feedbackRecycle'", RecyclerView.class);
    target.feedbackCommit = Utils.findRequiredViewAsType(source, R.id.feedback_commit, "field 'feedbackCommit'", TextView.class);
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackContent'", EditText.class);
    target.feedBackTypeRecycle = Utils.findRequiredViewAsType(source, R.id.feedback_type_recycle, "field 'feedBackTypeRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackRecycle = null;
    target.feedbackCommit = null;
    target.feedbackContent = null;
    target.feedBackTypeRecycle = null;
  }
}
