/*
 * Single no-argument callback that signals a video upload succeeded.
 */
package com.beldebex.wipesmerchant.newsListener;

public interface VideoUpLoadNewsListener {
    void onUploadVideoSuccess();
}
