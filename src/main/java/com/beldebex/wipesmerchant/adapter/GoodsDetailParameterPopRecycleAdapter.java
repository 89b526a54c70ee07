/*
 * Fills each row of a parameter list with one product attribute, putting its name in the row's
 * name text view and its value in the row's content text view.
 */
package com.beldebex.wipesmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.GoodsDetailBean;

import java.util.List;

public class GoodsDetailParameterPopRecycleAdapter extends BaseQuickAdapter<GoodsDetailBean
        .ParamsBean, BaseViewHolder> {
    public GoodsDetailParameterPopRecycleAdapter(int layoutResId, List<GoodsDetailBean.ParamsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.ParamsBean item) {
        // Uses the same two view ids as the guarantee adapter, so one row layout can serve both
        // lists.
        helper.setText(R.id.goods_service_pop_recycle_item_name,item.getAttributeName());
        helper.setText(R.id.goods_service_pop_recycle_item_content,item.getAttributeValue());

    }
}
