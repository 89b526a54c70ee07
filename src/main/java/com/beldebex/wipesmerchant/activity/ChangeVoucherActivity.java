/*
 * Lets the user view an order's current voucher image and replace it with a new one. initView
 * reads the image URL and order id from the launching intent and shows the image. Tapping the
 * image opens it in ImgActivity, and tapping commit opens the picture picker. The chosen file is
 * uploaded through ConfirmPictureModel. Its success callback, onConfirmPictureSuccess, sends the
 * returned URL with the order id to ChangeVoucherModel. Because of this chain, the voucher change
 * is only requested after an upload succeeds, and onChangeVoucherSuccess then closes the screen.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.model.ChangeVoucherModel;
import com.beldebex.wipesmerchant.model.ConfirmPictureModel;
import com.beldebex.wipesmerchant.newsListener.ChangeVoucherNewsListener;
import com.beldebex.wipesmerchant.newsListener.ConfirmPictureNewsListener;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.utils.PictureSelectUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChangeVoucherActivity extends BaseActivity implements ConfirmPictureNewsListener, ChangeVoucherNewsListener {


    ConfirmPictureModel confirmPictureModel = new ConfirmPictureModel();
    ChangeVoucherModel changeVoucherModel = new ChangeVoucherModel();
    @BindView(R.id.change_voucher_img)
    ImageView changeVoucherImg;

    /**
     * Both are set once in initView from the intent extras "imgUrl" and "orderId". Either is null
     * if the caller did not supply that extra.
     */
    private String imgUrl;
    private String orderId;

    @Override
    protected int intiLayout() {
        return R.layout.activity_change_voucher;
    }

    @Override
    protected void initView() {
        setTitle("更换凭证");
        imgUrl = getIntent().getStringExtra("imgUrl");
        orderId = getIntent().getStringExtra("orderId");
        GlideUtil.ShowImage(this, imgUrl, changeVoucherImg);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.change_voucher_commit,R.id.change_voucher_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.change_voucher_img:
                startActivity(new Intent(ChangeVoucherActivity.this, ImgActivity.class)
                        .putExtra("imgPath", imgUrl));
                break;
            case R.id.change_voucher_commit:
                PictureSelectUtil.getInstance().selectAndChoosePic(this, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first picked item is used, and an empty result sends nothing.
                        // The compressed path is read, so the picker has to have produced a
                        // compressed copy for the File to point anywhere.
                        if (result.size() >= 1) {
                            File file = new File(result.get(0).getCompressPath());
                            RequestBody requestFile =
                                    RequestBody.create(MediaType.parse("image/*"), file);
                            // The image is sent as multipart form field "file", keeping the picked
                            // file's own name.
                            MultipartBody.Part body =
                                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                            confirmPictureModel.confirmOrderPicture(ChangeVoucherActivity.this,
                                    body);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    @Override
    public void onConfirmPictureSuccess(String imgUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", orderId);
        params.put("img", imgUrl);
        changeVoucherModel.changeVoucher(this, params);
    }

    @Override
    public void onChangeVoucherSuccess() {
        // The screen closes without setResult, so the caller gets no result data from this path.
        finish();
    }
}
