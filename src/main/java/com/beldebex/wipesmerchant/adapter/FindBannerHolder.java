/*
 * Banner page holder for FindBannerBean items. createView makes one center-cropped ImageView.
 * UpdateUI loads the bean's url, joined to MyUrl.imgBaseUrl, into it with rounded corners of
 * radius 12 through GlideUtil.
 */
package com.beldebex.wipesmerchant.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.beldebex.wipesmerchant.bean.FindBannerBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.GlideUtil;

public class FindBannerHolder implements Holder<FindBannerBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, FindBannerBean data) {
        // Draws into the ImageView made by this holder's last createView call.
        GlideUtil.ShowRoundCornerImg(context,MyUrl.imgBaseUrl + data.getUrl(), imageView, 12);
    }
}
