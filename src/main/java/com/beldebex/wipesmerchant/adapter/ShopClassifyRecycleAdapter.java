/*
 * Binds one shop category to a cell, showing its name and an icon loaded with rounded corners from
 * a path under the image base URL.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.CategoryBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class ShopClassifyRecycleAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public ShopClassifyRecycleAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        ImageView pic = helper.getView(R.id.classify_recycle_item_img);
        // The icon is stored as a path relative to the image base URL, and the shared GlideUtil
        // helper loads it with rounded corners. A null icon is appended as the text null.
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl + item.getIcon(), pic, 12);// 分类图
        helper.setText(R.id.classify_recycle_item_name, item.getName());
    }
}
