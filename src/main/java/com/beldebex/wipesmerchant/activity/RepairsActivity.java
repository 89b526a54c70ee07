/*
 * Collects a fault description and up to six photos for one device, then submits them as a repair
 * report. The photo grid shows pictureBeans, which ends in a placeholder entry with a null path
 * while fewer than six photos are held. Tapping the placeholder opens the picker, each chosen
 * photo is uploaded at once through repairsModel, and onUploadSuccess inserts the returned path
 * before the placeholder. The submit button sends the SID from the launching intent, the text and
 * the uploaded paths through postDealRepair, and the success callback closes the screen. initView
 * must run before initListener, which attaches listeners to the adapter that initView creates.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.PictureSelectAdapter;
import com.beldebex.wipesmerchant.bean.PictureBean;
import com.beldebex.wipesmerchant.bean.RequestBeanRepair;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.model.RepairsModel;
import com.beldebex.wipesmerchant.newsListener.RepairsNewsListener;
import com.beldebex.wipesmerchant.utils.GlideCacheEngine;
import com.beldebex.wipesmerchant.utils.GlideEngine;
import com.beldebex.wipesmerchant.utils.MyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @describe：报修页面
 */

public class RepairsActivity extends BaseActivity implements RepairsNewsListener {
    @BindView(R.id.repairs_content)
    EditText repairsContent;
    @BindView(R.id.repairs_recycle)
    RecyclerView repairsRecycle;
    /**
     * Holds uploaded paths in display order, followed by the null-path placeholder unless six
     * photos are present; the adapter renders this same list, so each change is followed by a
     * notify call.
     */
    List<PictureBean> pictureBeans = new ArrayList<>();
    PictureSelectAdapter pictureSelectAdapter;
    @BindView(R.id.repairs_commit)
    TextView repairsCommit;
    RepairsModel repairsModel = new RepairsModel();
    private String SID; //报修设备的SID


    @Override
    protected void initView() {
        setTitle("设备报修");
        repairsRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        pictureSelectAdapter = new PictureSelectAdapter(R.layout.picture_recycle_item1, pictureBeans);
        repairsRecycle.setAdapter(pictureSelectAdapter);
    }

    @Override
    public void initData() {
        SID = getIntent().getStringExtra("SID");
        // Seeds the grid with the placeholder, so an empty report still shows one add tile and
        // index 0 holds a photo only after an upload.
        pictureBeans.add(new PictureBean(null));
    }

    @Override
    protected void initListener() {
        pictureSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (pictureBeans.get(position).getPath() == null) { //点击加号，进行图片添加
                selectAndChoosePic();
            } else {  //点击已有图片，放大图片
                // Stored paths are the strings the upload returned, so the image base URL is
                // prefixed to give the viewer a loadable address.
                startActivity(new Intent(this, ImgActivity.class).putExtra("imgPath", MyUrl.imgBaseUrl + pictureBeans.get(position).getPath()));
            }
        });

        pictureSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.picture_recycle_item_delete:
                    pictureBeans.remove(position);
                    // After removal the last entry is a photo only if the list was full with no
                    // placeholder; e.g. six photos minus one leaves five, so a placeholder is
                    // appended to allow adding again.
                    if (pictureBeans.get(pictureBeans.size() - 1).getPath() != null) {
                        pictureBeans.add(new PictureBean(null));
                    }
                    pictureSelectAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        });

        repairsCommit.setOnClickListener(view -> {
            // Only an exactly empty text is rejected; a description of spaces passes.
            if (repairsContent.getText().toString().equals("")) {
                Toast.makeText(this, "描述不能为空", Toast.LENGTH_SHORT).show();
            } else {
                RequestBeanRepair requestBeanRepair = new RequestBeanRepair();

                requestBeanRepair.setDeviceSn(SID);
                requestBeanRepair.setFaultDesc(repairsContent.getText().toString());

                //添加图片地址
                if (pictureBeans.get(0).getPath()!=null) {  //先判断图片有没有上传图片
                    // Index 0 is non-null whenever any photo exists, because uploads go in before
                    // the placeholder; the loop skips the placeholder so only real paths are
                    // joined, and with no photos setImages is not called.
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < pictureBeans.size(); i++) {
                        if (pictureBeans.get(i).getPath() != null) {
                            strings.add(pictureBeans.get(i).getPath());
                        }
                    }
                    requestBeanRepair.setImages(MyUtils.getPictureString(strings));
                }
                repairsModel.postDealRepair(this, requestBeanRepair);
            }
        });
    }

    //照片选择跳转
    private void selectAndChoosePic() {
        // The selection cap keeps the total at six: with two photos plus the placeholder the list
        // size is 3, so maxSelectNum is 7 - 3 = 4.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())  //图片类型
                .loadImageEngine(GlideEngine.createGlideEngine())//设置图片加载引擎
                .isWeChatStyle(true)       //是否使用微信图片选择风格
                .isUseCustomCamera(false)   //是否使用自定义相机
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(7 - pictureBeans.size())  //最大图片选择数量
                .minSelectNum(1)   //最小选择数量
                .imageSpanCount(3)  //每行显示个数
                .isReturnEmpty(false)  //未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)   //屏幕方向
                .previewImage(true)  //是否可以预览
                .isCamera(true)   //是否可以拍照
                .compress(true)   //是否压缩图片
                .compressQuality(60)  //图片压缩后输出质量
                .synOrAsy(false)  //同步true还是异步false压缩
                .queryMaxFileSize(10)  //图片最大尺寸，单位MB
                .minimumCompressSize(100)   //小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            //得到裁剪或压缩后的路径
                            File file = new File(result.get(i).getCompressPath());
                            //把文件转换成RequestBody对象
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                            //根据后台需求进行参数操作可以是 file 也可以是 files
                            MultipartBody.Part photoBody = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                            repairsModel.questionUploadFile(RepairsActivity.this, photoBody);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    //布局文件
    @Override
    protected int intiLayout() {
        return R.layout.activity_repairs;
    }

    @Override
    public void onPostDealRepairSuccess() {
        // The form closes only from this success callback, after the report was accepted.
        Toast.makeText(this, "上报成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onUploadSuccess(String s) {
        // Inserting at size - 1 keeps the placeholder last; e.g. five photos plus placeholder is
        // 6, the insert makes 7, and the placeholder is removed so six photos remain with no add
        // tile.
        pictureBeans.add(pictureBeans.size() - 1, new PictureBean(s));
        if (pictureBeans.size() == 7) {
            pictureBeans.remove(pictureBeans.size() - 1);
        }
        pictureSelectAdapter.notifyDataSetChanged();
    }
}
