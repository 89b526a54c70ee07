/*
 * A Glide transformation that first centre-crops the bitmap to the requested output size and then
 * rounds its corners, so the radius applies to the final size rather than to the source. The
 * radius is part of its cache identity: equals, hashCode and the disk key all depend on it, so
 * each radius gets its own cache entries.
 */
package com.beldebex.wipesmerchant.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide圆角: crops the image to fill the view, then rounds its corners by a radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.beldebex.wipesmerchant.utils.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    /**
     * Radius in pixels, from the dp given; 10dp at density 3 is 30px.
     */
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Density is read once here, so the radius stays fixed for the object's life and its cache
        // identity stays stable.
        this.radius = (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first because rounding the source beforehand would put the rounded
        // corners on edges that the crop then trims off.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, bitmap, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes after the ID, so a radius of 30 adds 00
        // 00 00 1E and each radius gets a different key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
