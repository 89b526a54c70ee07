package com.beldebex.wipesmerchant.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageCacheUtils {

    /**
     * Glide to 4.x version of get the cached file
     *
     * @param context context
     * @param url     url
     * @return cached file
     */
    public static File getCacheFileTo4x(Context context, String url) {
        // get() blocks until the file is ready. Any exception, including an interrupt, makes this
        // return null.
        File cacheFile = null;
        try {
            FutureTarget<File> future = Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit();
            cacheFile = future.get();
        } catch (Exception e) {
            e.printStackTrace();
            cacheFile = null;
        }
        return cacheFile;
    }

    /**
     * Glide to 3.x version of get the cached file
     *
     * @param context context
     * @param url     url
     * @return cached file
     */
    public static File getCacheFileTo3x(Context context, String url) {
        // Same contract as the 4.x method, using the 3.x style call chain with full-size download.
        File cacheFile = null;
        try {
            FutureTarget<File> future = Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            cacheFile = future.get();
        } catch (Exception e) {
            e.printStackTrace();
            cacheFile = null;
        }
        return cacheFile;
    }
}
