/*
 * Binds one slot in an image picker grid. A slot with no path is the add placeholder, while a slot
 * with a path shows the uploaded image together with a delete control that is registered for child
 * clicks.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.PictureBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class PictureSelectAdapter extends BaseQuickAdapter<PictureBean, BaseViewHolder> {
    public PictureSelectAdapter(int layoutResId, @Nullable List<PictureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBean item) {
        ImageView img_pic = helper.getView(R.id.picture_recycle_item_img);

        // A null path marks the add tile. The delete button is hidden, and the gray background and
        // add icon are drawn instead of a loaded picture.
        if (item.getPath() == null) {
            helper.setVisible(R.id.picture_recycle_item_delete, false);
            img_pic.setBackgroundResource(R.drawable.gray3_bg_5);
            img_pic.setImageResource(R.mipmap.picture_add_icon);
        } else {
            helper.setVisible(R.id.picture_recycle_item_delete, true);
            helper.addOnClickListener(R.id.picture_recycle_item_delete);
            // Clearing the background removes the placeholder's gray fill, which a recycled add
            // tile would otherwise keep under the loaded image.
            img_pic.setBackground(null);
            GlideUtil.ShowImage(MyApplication.context, MyUrl.imgBaseUrl + item.getPath(), img_pic);// 图片
        }
    }
}
