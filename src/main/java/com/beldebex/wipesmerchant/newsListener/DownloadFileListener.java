/*
 * Declares four callbacks; progress passes an int, finish a Uri, error a String message.
 */
package com.beldebex.wipesmerchant.newsListener;

import android.net.Uri;

public interface DownloadFileListener {
    void onStart();

    void onFinish(Uri uri);

    void onProgress(int progress);

    void onError(String message);
}
