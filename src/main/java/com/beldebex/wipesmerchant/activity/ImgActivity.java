/*
 * Shows one image full screen and saves it to the device after a confirmed long press. initView
 * loads the path from the intent into the PhotoView, and the long-press dialog hands the displayed
 * bitmap to saveBitmap. saveBitmap writes a file into the app's external pictures directory,
 * inserts it into the media store and then asks the media scanner to index the same file.
 */
package com.beldebex.wipesmerchant.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;

import com.luck.picture.lib.photoview.PhotoView;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.model.DownloadFileModel;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 大图预览
 * <p>
 * 长按保存
 */
public class ImgActivity extends BaseActivity {


    @BindView(R.id.img_photo)
    PhotoView imgPhoto;
    String imgPath;

    DownloadFileModel downloadFileModel = new DownloadFileModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_img;
    }

    @Override
    protected void initView() {
        imgPath = getIntent().getStringExtra("imgPath");

        GlideUtil.ShowImage(this, imgPath, imgPhoto);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initListener() {
        imgPhoto.setOnLongClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ImgActivity.this);
            builder.setTitle("提示");
            builder.setMessage("保存图片");
            builder.setNegativeButton("取消", (dialog, which) -> {
            });
            builder.setPositiveButton("确定", (dialog, which) -> {
                // Only a bitmap-backed drawable can be saved; if the image has not loaded or is
                // shown through another drawable type, the user gets a failure toast instead.
                if (imgPhoto.getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) imgPhoto.getDrawable()).getBitmap() != null) {
                    saveBitmap(this, ((BitmapDrawable) imgPhoto.getDrawable()).getBitmap());
                } else {
                    Toast.makeText(MyApplication.context, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            builder.show();
            // Returning true consumes the long press so it is not also handled as a normal click.
            return true;
        });
    }


    public static void saveBitmap(Context context, Bitmap mBitmap) {
        String savePath;
        File filePic;

        //图片名字（时间）
        String fileName = System.currentTimeMillis() + "code.jpg";
        savePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();

        //文件
        filePic = new File(savePath + "/" + fileName);
        try {
            FileOutputStream fos = new FileOutputStream(filePic);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Log.e("写入成功！位置目录", savePath + "/" + fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //保存到本地相册，最后判断如果保存成功了就显示保存成功的提示
        try {
            // insertImage reads the file by path and adds a copy to the gallery; the success toast
            // shows only when this throws no FileNotFoundException.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), filePic.getAbsolutePath(), fileName, null);
            Toast.makeText(MyApplication.context, "保存成功，请您到 相册/图库 中查看", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(MyApplication.context, "保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

//发送广播，通知刷新图库的显示
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(filePic)));
    }


}
