/*
 * Previews and downloads contract documents. Two calls fetch a ProtocolDownloadBean, one for
 * preview and one for a download path. protocolDownLoad then fetches a file by path and writes it
 * to disk with saveFile. The path is appended to MyUrl.imgBaseUrl, and the saved file reaches a
 * DownloadFileListener as a file Uri. On an error status, an empty body, a network failure or an
 * IOException while writing, the listener is not called.
 */
package com.beldebex.wipesmerchant.model;

import android.net.Uri;

import com.beldebex.wipesmerchant.bean.ProtocolDownloadBean;
import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.DownloadFileListener;
import com.beldebex.wipesmerchant.newsListener.ProtocolNewsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProtocolModel {
    public void getProtocol(ProtocolNewsListener protocolNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().contractPreview(map).enqueue(new MyCallBack<ProtocolDownloadBean>() {
            @Override
            public void onResponseHanded(ProtocolDownloadBean downloadBean) {
                protocolNewsListener.onGetProtocolSuccess(downloadBean);
            }

            @Override
            public void onResponseError(BaseResponse<ProtocolDownloadBean> response) {

            }
        });
    }

    public void getProtocolDownloadPath(ProtocolNewsListener protocolNewsListener, HashMap<String, String> map) {
        RetrofitServiceManager.getInstance().getApiService().contractDownload(map).enqueue(new MyCallBack<ProtocolDownloadBean>() {
            @Override
            public void onResponseHanded(ProtocolDownloadBean downloadBean) {
                protocolNewsListener.onGetProtocolDownloadPathSuccess(downloadBean);
            }

            @Override
            public void onResponseError(BaseResponse<ProtocolDownloadBean> response) {

            }
        });
    }

    public void protocolDownLoad(DownloadFileListener downloadFileListener, String path, String destFileDir, String destFileName) {
        // Uses Retrofit's plain Callback with a raw ResponseBody, because the body is read as file
        // bytes rather than handed to MyCallBack.
        RetrofitServiceManager.getInstance().getApiService().downloadFileUrl(MyUrl.imgBaseUrl + path).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status or a missing body ends here with no listener call.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                try {
                    Uri uri = Uri.fromFile(saveFile(response.body(), destFileDir, destFileName, 0));
                    downloadFileListener.onFinish(uri);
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
     * Copies the response stream into destFileDir/destFileName, creating the directory and any
     * missing parents first. An existing file of that name is overwritten, because
     * FileOutputStream is opened without append.
     */
    public File saveFile(ResponseBody body, String destFileDir, String destFileName, int offset) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            body.contentLength();
            File file = null;
            //储存下载文件的目录
            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir, destFileName);
            fos = new FileOutputStream(file);
            // read returns -1 at end of stream, and each pass writes only the len bytes just read.
            // For a 5000-byte body the passes write 2048, 2048 and 904 bytes.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            // 下载完成
            return file;
        } finally {
            // Closing runs whether the copy succeeded or threw. Close errors are swallowed, and
            // fos is closed in its own try so that a failure closing the body still lets it close.
            try {
                body.close();
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }
            try {
                fos.close();
            } catch (Exception e) {
            }
        }

    }
}
