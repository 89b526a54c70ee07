/*
 * Binds a product's guarantee entries to rows, writing each entry's key as the row name and its
 * value as the row content.
 */
package com.beldebex.wipesmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.GoodsDetailBean;

import java.util.List;

public class GoodsDetailServicePopRecycleAdapter extends BaseQuickAdapter<GoodsDetailBean
        .GuaranteeListBean, BaseViewHolder> {
    public GoodsDetailServicePopRecycleAdapter(int layoutResId, List<GoodsDetailBean
            .GuaranteeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.GuaranteeListBean item) {
        // Same view ids as the parameter adapter, so one row layout can serve both lists.
        helper.setText(R.id.goods_service_pop_recycle_item_name, item.getKey());
        helper.setText(R.id.goods_service_pop_recycle_item_content, item.getValue());
    }
}
