/*
 * Binds one product record to a goods list row, showing a rounded cover image, title, subtitle and
 * price.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.ShopGoodsRecycleBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class ShopGoodsRecycleAdapter extends BaseQuickAdapter<ShopGoodsRecycleBean.RecordsBean, BaseViewHolder> {
    public ShopGoodsRecycleAdapter(int layoutResId, @Nullable List<ShopGoodsRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsRecycleBean.RecordsBean item) {
        ImageView img = helper.getView(R.id.goods_recycle_item_img);// 商品图
        // The cover path is joined to the image base URL in the same way as the other adapters
        // here, so records hold relative paths.
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl + item.getCoverPic(), img, 10);
        helper.setText(R.id.goods_recycle_item_name, item.getTitle());// 商品名
        helper.setText(R.id.goods_recycle_item_subtitle, item.getSubTitle());// 商品副标题
        // The price is shown exactly as returned, with no currency prefix added here, unlike the
        // order rows that prepend one.
        helper.setText(R.id.goods_recycle_item_price, item.getPrice());// 商品价格
    }
}
