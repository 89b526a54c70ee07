/*
 * Binds one shop to a row of the shop management list, showing name, region, address and a type
 * label. A delete panel appears only while the item's isCompile flag is set. The delete, edit and
 * row-body views are registered for child clicks so the owning screen handles them, and changing
 * isCompile then rebinding the row is what shows or hides the panel.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.ShopManageRecycleBean;

import java.util.List;

public class ShopManageRecycleAdapter extends BaseQuickAdapter<ShopManageRecycleBean, BaseViewHolder> {
    public ShopManageRecycleAdapter(int layoutResId, @Nullable List<ShopManageRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopManageRecycleBean item) {
        helper.addOnClickListener(R.id.shop_manage_delete);
        helper.addOnClickListener(R.id.shop_manage_compile);
        helper.addOnClickListener(R.id.shop_manage_recycle_item_body);

        helper.setText(R.id.shop_manage_recycle_name, item.getName());// 商店名
        helper.setText(R.id.shop_manage_recycle_region, item.getRegion());// 大区
        helper.setText(R.id.shop_manage_recycle_address, item.getAddress());// 地址
        // 类型
        if (item.getType() == 1) {
            helper.setText(R.id.shop_manage_recycle_type, "专用型");
        } else if (item.getType() == 2) {
            helper.setText(R.id.shop_manage_recycle_type, "共享型");
        }

        LinearLayout ll_delete = helper.getView(R.id.shop_manage_delete_ll);
        // Visibility is set in both branches, so a recycled row does not keep the previous item's
        // panel state.
        if (item.isCompile()) {
            ll_delete.setVisibility(View.VISIBLE);
        } else {
            ll_delete.setVisibility(View.GONE);
        }
    }
}
