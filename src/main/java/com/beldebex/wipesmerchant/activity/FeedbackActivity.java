/*
 * Feedback screen where the user enters text, picks one problem type and attaches up to six
 * uploaded images before submitting. FeedBackModel performs the network calls and reports back
 * through the FeedBackNewsListener callbacks below: the type list arrives in
 * onGetFeedBackTypeSuccess, each uploaded image path in onUploadSuccess, and a successful submit
 * in onFeedBackSuccess. pictureBeans drives the picture grid: real image paths first, then a
 * null-path placeholder that acts as the "add" cell. Tapping the placeholder opens the gallery,
 * and each chosen image is uploaded on its own. Submit validates the text and type, then sends
 * content, type value and the joined image paths.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.flowlayout.FlowLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.FeedBackTypeRecycleAdapter;
import com.beldebex.wipesmerchant.adapter.PictureSelectAdapter;
import com.beldebex.wipesmerchant.bean.FeedbackTypeRecycleBean;
import com.beldebex.wipesmerchant.bean.PictureBean;
import com.beldebex.wipesmerchant.model.FeedBackModel;
import com.beldebex.wipesmerchant.newsListener.FeedBackNewsListener;
import com.beldebex.wipesmerchant.utils.GlideCacheEngine;
import com.beldebex.wipesmerchant.utils.GlideEngine;
import com.beldebex.wipesmerchant.utils.MyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackActivity extends BaseActivity implements FeedBackNewsListener {

    @BindView(R.id.feedback_recycle)
    RecyclerView feedbackRecycle;
    @BindView(R.id.feedback_commit)
    TextView feedbackCommit;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.feedback_type_recycle)
    RecyclerView feedBackTypeRecycle;
    /**
     * Rule kept: entries with paths come first, followed by at most one null-path placeholder at
     * the end. The placeholder is removed once six paths are present.
     */
    List<PictureBean> pictureBeans = new ArrayList<>();
    PictureSelectAdapter pictureSelectAdapter;


    FeedBackTypeRecycleAdapter feedBackTypeRecycleAdapter;
    List<FeedbackTypeRecycleBean.RecordsBean> feedbackTypeRecycleBeans = new ArrayList<>();
    FeedBackModel feedBackModel = new FeedBackModel();

    /**
     * Never changed, so only the first ten problem types are ever requested.
     */
    private int page = 1;
    private int size = 10;

    /**
     * The value of the tapped type, sent as "title". It stays null until a type is tapped, which
     * blocks submitting.
     */
    private String problemType;//问题类型

    @Override
    protected int intiLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        setTitle("意见反馈");

        // Four thumbnails per row.
        feedbackRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        pictureSelectAdapter = new PictureSelectAdapter(R.layout.picture_recycle_item1, pictureBeans);
        feedbackRecycle.setAdapter(pictureSelectAdapter);

        feedBackTypeRecycle.setLayoutManager(new FlowLayoutManager());
        feedBackTypeRecycleAdapter = new FeedBackTypeRecycleAdapter(R.layout.feed_back_flow_recycle_item, feedbackTypeRecycleBeans);
        feedBackTypeRecycle.setAdapter(feedBackTypeRecycleAdapter);
    }

    @Override
    public void initData() {
        // Seeds the placeholder so the grid starts with a single add cell before any upload.
        pictureBeans.add(new PictureBean(null));

        HashMap<String, String> map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "" + size);
        map.put("type", "problem_type");
        feedBackModel.getFeedBackType(this, map);
    }

    @Override
    protected void initListener() {
        feedbackCommit.setOnClickListener(view -> {
            if (feedbackContent.getText().toString().equals("")) {
                Toast.makeText(this, "意见反馈不能为空", Toast.LENGTH_SHORT).show();
            } else if (problemType == null) {
                Toast.makeText(this, "请选择问题类型", Toast.LENGTH_SHORT).show();
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("content", feedbackContent.getText().toString());
                map.put("title", problemType);
                // Index 0 holds a path only if at least one upload succeeded, because uploads are
                // inserted before the placeholder. With no uploads, "images" is left out of the
                // request.
                if (pictureBeans.get(0).getPath() != null) {
                    List<String> picturePaths = new ArrayList<>();
                    for (int i = 0; i < pictureBeans.size(); i++) {
                        // Skips the trailing placeholder so only real paths are joined.
                        if (pictureBeans.get(i).getPath() != null)
                            picturePaths.add(pictureBeans.get(i).getPath());
                    }
                    map.put("images", MyUtils.getPictureString(picturePaths));
                }
                feedBackModel.goFeedBack(this, map);
            }
        });

        pictureSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the placeholder opens the picker; tapping an uploaded image does nothing here.
            if (pictureBeans.get(position).getPath() == null) {
                selectAndChoosePic();
            }
        });

        pictureSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.picture_recycle_item_delete) {
                pictureBeans.remove(position);
                // If the placeholder had been dropped at six images, the last entry is now a path,
                // so the add cell is restored. Example: six paths, remove one, five paths remain,
                // and a placeholder is appended.
                if (pictureBeans.get(pictureBeans.size() - 1).getPath() != null) {
                    pictureBeans.add(new PictureBean(null));
                }
                pictureSelectAdapter.notifyDataSetChanged();
            }
        });

        feedBackTypeRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: every type is unchecked and then only the tapped one is checked.
            for (int i = 0; i < feedbackTypeRecycleBeans.size(); i++) {
                feedbackTypeRecycleBeans.get(i).setChecked(false);
            }
            feedbackTypeRecycleBeans.get(position).setChecked(true);

            // The type's value, not its position, is what gets submitted.
            problemType = feedbackTypeRecycleBeans.get(position).getValue();

            feedBackTypeRecycleAdapter.notifyDataSetChanged();
        });
    }

    //选择图片
    private void selectAndChoosePic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)//true微信风格+共享页;false默认
                .isUseCustomCamera(false)// 是否使用自定义相机
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(7 - pictureBeans.size())// 可选择图片的数量最大图片数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3) // 每行显示个数
                .isReturnEmpty(false)//没有图片就提示
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .previewImage(true) //是否可以预览图片
                .isCamera(true) //显示相机
                .compress(true) // 是否压缩
                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)//同步/异步 false
                .queryMaxFileSize(10)// 只查询多少M以内的图片
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            // compress(true) is set, so the compressed file is uploaded. Each
                            // image becomes its own multipart part named "file" and is sent in a
                            // separate request, and its result arrives in onUploadSuccess.
                            File file = new File(result.get(i).getCompressPath());
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                            feedBackModel.goFeedBackFile(FeedbackActivity.this, part);
                        }
                    }

                    @Override
                    public void onCancel() {
                        //取消
                    }
                });
    }

    @Override
    public void onUploadSuccess(String path) {
        // Inserts before the last entry so the placeholder stays at the end. Example: [a, null]
        // becomes [a, b, null].
        pictureBeans.add(pictureBeans.size() - 1, new PictureBean(path));
        // Six paths plus the placeholder make seven entries, so the placeholder is dropped and no
        // add cell remains.
        if (pictureBeans.size() == 7) {//最多六个
            pictureBeans.remove(pictureBeans.size() - 1);
        }
        pictureSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFeedBackSuccess() {
        Toast.makeText(this, "反馈成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onGetFeedBackTypeSuccess(FeedbackTypeRecycleBean feedbackTypeRecycleBean) {
        // The list is cleared before the new records are added, so a repeated load replaces the
        // types instead of duplicating them.
        feedbackTypeRecycleBeans.clear();
        feedbackTypeRecycleBeans.addAll(feedbackTypeRecycleBean.getRecords());
        feedBackTypeRecycleAdapter.notifyDataSetChanged();
    }
}
