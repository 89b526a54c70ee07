/*
 * Assigns the activity's RecyclerView and upload-button fields from their layout ids, and nulls
 * them on unbind so the activity stops referencing its views.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesmerchant.R;

public class VideoManageActivity_ViewBinding implements Unbinder {
  private VideoManageActivity target;

  @UiThread
  public VideoManageActivity_ViewBinding(VideoManageActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoManageActivity_ViewBinding(VideoManageActivity target, View source) {
    this.target = target;

    target.videoManageRecycle = Utils.findRequiredViewAsType(source, R.id.video_mange_recycle, "field 'videoManageRecycle'", RecyclerView.class);
    target.videoManageGo = Utils.findRequiredViewAsType(source, R.id.video_manage_go, "field 'videoManageGo'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoManageActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoManageRecycle = null;
    target.videoManageGo = null;
  }
}
