/*
 * Uploads one multipart file part to the address held in MyUrl.fileUrl, using the
 * RetrofitServiceManager API service, and gives the returned string to FileUpLoadNewsListener.
 */
package com.beldebex.wipesmerchant.model;

import com.beldebex.wipesmerchant.bean.baseBean.BaseResponse;
import com.beldebex.wipesmerchant.http.MyCallBack;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.http.RetrofitServiceManager;
import com.beldebex.wipesmerchant.newsListener.FileUpLoadNewsListener;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class FileUpLoadModel {

    public void upLoadFile(final FileUpLoadNewsListener fileUpLoadNewsListener, MultipartBody.Part file) {
        // The target URL is passed in as an argument, so changing MyUrl.fileUrl redirects every
        // upload made here. Error replies reach no listener.
        Call<BaseResponse<String>> call = RetrofitServiceManager.getInstance().getApiService().upLoadFile(MyUrl.fileUrl, file);
        call.enqueue(new MyCallBack<String>() {
            @Override
            public void onResponseHanded(String url) {
                fileUpLoadNewsListener.onUploadSuccess(url);
            }

            @Override
            public void onResponseError(BaseResponse<String> response) {

            }
        });
    }

}
