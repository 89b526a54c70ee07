/*
 * Lets the user pick one video from the gallery or camera, shows a frame of it as a preview, then
 * uploads it with a typed title. The chosen file is kept in upLoadFileBean, which the submit
 * handler checks before building a multipart map with a file part and a title part for the model.
 * When the model reports success, the activity finishes and returns to the screen that launched
 * it.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.bean.UpLoadFileBean;
import com.beldebex.wipesmerchant.model.VideoUpLoadModel;
import com.beldebex.wipesmerchant.newsListener.VideoUpLoadNewsListener;
import com.beldebex.wipesmerchant.utils.GlideCacheEngine;
import com.beldebex.wipesmerchant.utils.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VideoUpLoadActivity extends BaseActivity implements VideoUpLoadNewsListener {
    @BindView(R.id.video_up_load_img)
    ImageView videoUpLoadImg;
    @BindView(R.id.video_up_load_name)
    EditText videoUpLoadName;
    @BindView(R.id.video_up_load_commit)
    TextView videoUpLoadCommit;
    VideoUpLoadModel videoUpLoadModel = new VideoUpLoadModel();
    /**
     * Stays null until the picker returns a result; submit refuses to upload while it is null.
     */
    UpLoadFileBean upLoadFileBean;

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        setTitle("上传视频");
    }

    @Override
    protected void initListener() {
        videoUpLoadImg.setOnClickListener(v -> {
            selectAndChooseVideo();
        });
        videoUpLoadCommit.setOnClickListener(v -> {
            // The checks run in order, so a missing video is reported before an empty title.
            if (upLoadFileBean == null){
                Toast.makeText(this,"请选择视频",Toast.LENGTH_SHORT).show();
            }else if (videoUpLoadName.getText().toString().equals("")){
                Toast.makeText(this,"请填写视频名称",Toast.LENGTH_SHORT).show();
            }else {
                HashMap<String, RequestBody> param = new HashMap<>();
                // The file part is sent with the video/mpeg4 media type whatever the picked file's
                // actual format.
                param.put("file", RequestBody.create(MediaType.parse("video/mpeg4"), upLoadFileBean.getFile()));
                // With a null media type, the title is sent as a body part that has no content
                // type.
                param.put("title",RequestBody.create(null,videoUpLoadName.getText().toString()));
                videoUpLoadModel.upLoadVideo(this,param);
            }
        });
    }

    private void selectAndChooseVideo() {
        // Opens the library's picker filtered to videos, with the selection limited to one item
        // and the camera entry enabled; the choice arrives later in the callback below.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .previewImage(true)
                .isCamera(true)
                .compress(false)// 是否压缩
                .compressQuality(40)
                .synOrAsy(false)//同步true或异步false 压缩
                .queryMaxFileSize(30)// 只查多少M以内的图片、视频、音频  单位M
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        // With a single selection the loop runs once; if more items came back, the
                        // last one would be kept.
                        for (int i = 0; i < result.size(); i++) {
                            upLoadFileBean = new UpLoadFileBean(new File(result.get(i).getPath()), result.get(i).getPath());
                        }

                        // Reads the preview frame from the local path the picker returned.
                        videoUpLoadImg.setImageBitmap(getNetVideoBitmap(upLoadFileBean.getFilePath()));
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Returns a frame taken from the media file at the given path. It returns null when
     * setDataSource rejects the path, and in that case setImageBitmap clears the preview.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了统一
        //的接口，用于从输入的媒体文件中取得帧和元数据；
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //设置视频文件路径
            retriever.setDataSource(videoUrl);
            //获得一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // release throws IOException from API 29 on.
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The bitmap is still null if setDataSource or getFrameAtTime threw
        // IllegalArgumentException.
        return bitmap;
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_video_up_load;
    }

    @Override
    public void onUploadVideoSuccess() {
        // Closing here returns to the video list, whose onResume reloads the list so the new
        // upload appears.
        finish();
    }
}
