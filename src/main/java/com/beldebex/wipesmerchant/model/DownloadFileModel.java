/*
 * Fetches a URL as a raw ResponseBody and streams it into a file on disk. downFile enqueues the
 * request and, once a body arrives, hands it to saveFile with the target directory and name.
 * saveFile can also be called directly with any body, and it returns the written File.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.http.RetrofitServiceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadFileModel {

    public void downFile(String downUrl, final String destFileDir, final String destFileName) {
        Call<ResponseBody> call = RetrofitServiceManager.getInstance().getApiService().downloadFileUrl(downUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for non-2xx replies, so in that case nothing is
                // written.
                if (response.body() == null) {
                    return;
                }
                try {
                    saveFile(response.body(), destFileDir, destFileName, 0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Creates missing directories, truncates any existing file of that name, and copies the stream
     * in chunks of up to 2048 bytes. For example, a 5000-byte body read in full chunks takes three
     * writes of 2048, 2048 and 904 bytes.
     */
    public File saveFile(ResponseBody body, String destFileDir, String destFileName, int where) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            body.contentLength();
            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return file;
        } finally {
            // The two closes sit in separate try blocks, so a failure while closing the input
            // cannot stop the output stream from being closed.
            try {
                body.close();
                if (is != null) is.close();
            } catch (Exception e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (Exception e) {
            }
        }
    }

}
