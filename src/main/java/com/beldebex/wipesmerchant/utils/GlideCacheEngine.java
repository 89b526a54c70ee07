/*
 * Creates one shared engine that turns an image URL into the absolute path of the file Glide
 * downloads for it, or an empty string if the file can't be got.
 */
package com.beldebex.wipesmerchant.utils;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

public class GlideCacheEngine implements CacheResourcesEngine {
    private static final int GLIDE_VERSION = 4;
    private static GlideCacheEngine mInstance;

    @Override
    public String onCachePath(Context context, String url) {
        // This call blocks until Glide's download finishes, because the helper waits on the
        // future; any failure comes back as null.
        File cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);

        if (cacheFile != null) {
            return cacheFile.getAbsolutePath();
        } else {
            return "";
        }
    }

    private GlideCacheEngine(){}

    /**
     * Double-checked locking means only the first callers take the lock.
     */
    public static GlideCacheEngine createCacheEngine() {
        if (null == mInstance) {
            synchronized (GlideCacheEngine.class) {
                if (null == mInstance) {
                    mInstance = new GlideCacheEngine();
                }
            }
        }
        return mInstance;
    }
}
