/*
 * Shows a list of product detail images. Each item is a relative image path that is appended to
 * MyUrl.imgBaseUrl and loaded into the row's image view through GlideUtil.ShowHDImage.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class GoodsDetailRecycleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public GoodsDetailRecycleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.goods_detail_recycle_item_img);
        // Items must be paths relative to MyUrl.imgBaseUrl, since the base is always prefixed; the
        // application context, not the row's context, is handed to the loader.
        GlideUtil.ShowHDImage(MyApplication.context, MyUrl.imgBaseUrl + item, img);
    }
}
