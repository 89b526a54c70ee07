/*
 * Shows a protocol image and lets the user download the protocol as a Word file, then open it in
 * another app. initData requests the protocol, and its callback loads the returned path into the
 * image view. The title bar's 下载 action requests a download path. That callback has the model save
 * the file under /Protocol/ on external storage, and onFinish opens the resulting Uri with an
 * ACTION_VIEW intent. Both requests send an empty map.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.ImageView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.ProtocolDownloadBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.model.ProtocolModel;
import com.beldebex.wipesmerchant.newsListener.DownloadFileListener;
import com.beldebex.wipesmerchant.newsListener.ProtocolNewsListener;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.HashMap;

public class ProtocolActivity extends BaseActivity implements ProtocolNewsListener, DownloadFileListener {
    @BindView(R.id.protocol_img)
    ImageView protocolImg;
    ProtocolModel protocolModel = new ProtocolModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView() {
        setTitle("协议管理");
        // The right-side title action starts the download chain; the file itself is requested only
        // once the path arrives.
        setTitleRight("下载", item -> {
            HashMap<String, String> map = new HashMap<>();
            protocolModel.getProtocolDownloadPath(this, map);
        });
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        protocolModel.getProtocol(this, map);
    }

    @Override
    protected void initListener() {
        // 允许通过 file:// Uri 把下载的文件交给其他应用打开
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The builder has no penalties set, so the new policy replaces the current VM policy
            // with one that checks nothing.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }

    @Override
    public void onGetProtocolSuccess(ProtocolDownloadBean bean) {
        // Loads the image at imgBaseUrl plus the returned path, using the application context
        // rather than the activity.
        GlideUtil.ShowHDImage(MyApplication.context, MyUrl.imgBaseUrl + bean.getPath(), protocolImg);
    }

    @Override
    public void onGetProtocolDownloadPathSuccess(ProtocolDownloadBean bean) {
        // Saves to /Protocol/ under the external storage root, named after the bean with ".doc"
        // appended; for example, "terms" becomes /Protocol/terms.doc.
        protocolModel.protocolDownLoad(this, bean.getPath(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/Protocol/", bean.getFileName() + ".doc");
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFinish(Uri fileUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The application/msword type matches the .doc name chosen for the download.
        intent.setDataAndType(fileUri, "application/msword");
        // setFlags replaces any existing flags, so the read grant must be added after it, not
        // before.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //FLAG_GRANT_READ_URI_PERMISSION 授予接收方临时的读权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this document type.
        }
    }

    @Override
    public void onProgress(int progress) {
    }
}
