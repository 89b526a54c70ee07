/*
 * Supplies banner pages for a ConvenientBanner. createView builds one center-cropped ImageView per
 * page. UpdateUI then loads the page's image path, joined to MyUrl.imgBaseUrl, into that view
 * through GlideUtil.
 */
package com.beldebex.wipesmerchant.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.GlideUtil;

public class CBannerHolder implements Holder<String> {
    //轮播图对象
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        //创建该布局
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //返回该布局
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // data is appended straight after imgBaseUrl, with no separator added between them.
        GlideUtil.ShowBackgroundImg(context, MyUrl.imgBaseUrl + data, imageView);
    }
}
