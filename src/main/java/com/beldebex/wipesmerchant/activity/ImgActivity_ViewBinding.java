/*
 * Binds the full-screen PhotoView to imgPhoto, found from the decor view or a given root, and
 * clears it on unbind. Construction throws if the id is missing or the view is not a PhotoView;
 * unbinding twice throws too.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.beldebex.wipesmerchant.R;

public class ImgActivity_ViewBinding implements Unbinder {
  private ImgActivity target;

  public ImgActivity_ViewBinding(ImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImgActivity_ViewBinding(ImgActivity target, View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
  }
}
