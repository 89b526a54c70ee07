/*
 * Holds the single gallery setup the screens share: selectAndChoosePic starts the selector on the
 * given activity, loads images through the app's Glide engine and delivers the choice to the
 * listener. Apart from the instance, the class has no fields, so sharing it carries no state.
 */
package com.beldebex.wipesmerchant.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * 图片选择: the gallery set up as the screens use it. A single shared instance.
 */
public class PictureSelectUtil {

    private static PictureSelectUtil mInstance;

    private PictureSelectUtil() {
    }

    public static PictureSelectUtil getInstance() {
        if (null == mInstance) {
            synchronized (PictureSelectUtil.class) {
                if (null == mInstance) {
                    mInstance = new PictureSelectUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Picks up to maxSelectNum images, camera allowed. They are compressed, so the listener reads
     * each one's getCompressPath.
     */
    public void selectAndChoosePic(Activity activity, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        // Images only, three per row, at least one selected, with preview and the camera tile
        // shown; compression uses quality 60, and the selection is delivered to listener.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .compressQuality(60)
                .synOrAsy(false)
                .queryMaxFileSize(10)
                .minimumCompressSize(100)
                .forResult(listener);
    }
}
