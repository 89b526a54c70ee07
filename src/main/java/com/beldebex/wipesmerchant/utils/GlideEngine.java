/*
 * Implements PictureSelector's ImageEngine with Glide, so every image the picker shows loads
 * through Glide's caches. Each load method starts a Glide request on the given context and puts
 * the result into the given view. The two long-image variants decode to a Bitmap and send it to
 * showBitmap, which uses the bitmap's size when it arrives to decide whether the scaling view or
 * the plain view shows it. The class keeps no per-request state, which is why one instance is
 * shared.
 */
package com.beldebex.wipesmerchant.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.beldebex.wipesmerchant.R;

/**
 * PictureSelector的图片加载引擎, on Glide. A single shared instance, obtained only through
 * createGlideEngine.
 */
public class GlideEngine implements ImageEngine {

    /**
     * The shared instance; GlideEngine has no other fields.
     */
    private static GlideEngine mInstance;

    private GlideEngine() {
    }

    /**
     * Creates the instance lazily and locks only while it is still unset.
     */
    public static GlideEngine createGlideEngine() {
        if (null == mInstance) {
            synchronized (GlideEngine.class) {
                if (null == mInstance) {
                    mInstance = new GlideEngine();
                }
            }
        }
        return mInstance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载网络图片适配长图方案, telling the callback when loading starts and ends.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap is needed so that setResource receives a Bitmap whose width and height
        // showBitmap can measure.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The super call keeps ImageViewTarget's own placeholder handling; the
                        // callback only adds the loading notices and may be null.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // The loading indicator is hidden before the bitmap is shown, so it is
                        // gone whichever view ends up visible.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        showBitmap(resource, imageView, longImageView);
                    }
                });
    }

    /**
     * 加载网络图片适配长图方案
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Same routing as the callback variant, with no loading notices.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        showBitmap(resource, imageView, longImageView);
                    }
                });
    }

    /**
     * A long image goes to the scaling view, starting at its top; any other to the plain view.
     */
    private void showBitmap(@Nullable Bitmap resource, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // ImageViewTarget also passes null when a load starts, fails or is cleared; returning here
        // leaves both views unchanged.
        if (resource == null) {
            return;
        }
        // A null longImageView always means the plain view, whatever the bitmap's shape, and it
        // keeps the calls below from touching a null view.
        boolean eqLongImage = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        if (longImageView != null) {
            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
        }
        // Exactly one of the two views is left visible.
        imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
        if (eqLongImage) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setDoubleTapZoomDuration(100);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
            // Quick scale, zoom and a 100 ms double-tap zoom about the centre are all set before
            // the image is handed to the view.
            longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            imageView.setImageBitmap(resource);
        }
    }

    /**
     * 加载相册目录封面
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The 180 x 180 request is scaled by 0.5, so Glide loads about 90 x 90 pixels, then
        // centre-crops it and rounds its corners by 8 pixels.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.picture_image_placeholder)
                .into(new BitmapImageViewTarget(imageView));
    }

    /**
     * 加载gif
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Forces GIF decoding, so a URL that is not a GIF fails to load rather than showing a
        // still image.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells load at 200 x 200 pixels, centre-cropped, and show the shared placeholder
        // until the image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
