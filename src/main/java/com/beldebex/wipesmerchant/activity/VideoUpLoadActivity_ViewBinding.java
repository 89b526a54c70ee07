/*
 * Assigns the activity's preview image, title field and submit button from the layout by id, and
 * nulls them on unbind so the activity no longer holds its views.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class VideoUpLoadActivity_ViewBinding implements Unbinder {
  private VideoUpLoadActivity target;

  @UiThread
  public VideoUpLoadActivity_ViewBinding(VideoUpLoadActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoUpLoadActivity_ViewBinding(VideoUpLoadActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the id is missing or the view has the
    // wrong type.
    target.videoUpLoadImg = Utils.findRequiredViewAsType(source, R.id.video_up_load_img, "field 'videoUpLoadImg'", ImageView.class);
    target.videoUpLoadName = Utils.findRequiredViewAsType(source, R.id.video_up_load_name, "field 'videoUpLoadName'", EditText.class);
    target.videoUpLoadCommit = Utils.findRequiredViewAsType(source, R.id.video_up_load_commit, "field 'videoUpLoadCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoUpLoadActivity target = this.target;
    // Guards against unbinding twice, since the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoUpLoadImg = null;
    target.videoUpLoadName = null;
    target.videoUpLoadCommit = null;
  }
}
