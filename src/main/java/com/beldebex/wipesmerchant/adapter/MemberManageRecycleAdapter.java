/*
 * Binds each member card to a row showing the customer name, shop name, card number, expiry time
 * and a usable or expired label. Taps on the row body and on its delete control are registered as
 * child clicks, so the hosting screen can tell them apart.
 */
package com.beldebex.wipesmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.MemberManageRecycleBean;

import java.util.List;

/**
 * 会员管理的适配器
 */
public class MemberManageRecycleAdapter extends BaseQuickAdapter<MemberManageRecycleBean, BaseViewHolder> {


    public MemberManageRecycleAdapter(int layoutResId, List<MemberManageRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberManageRecycleBean bean) {
        //点击和删除
        holder.addOnClickListener(R.id.member_manage_recycle_item_body);
        // The user info and shop objects are dereferenced with no null check, so each bean must
        // carry both.
        holder.addOnClickListener(R.id.member_manage_recycle_item_delete);

        //客户名称
        holder.setText(R.id.member_manage_recycle_item_name, bean.getUserInfo().getUsername());
        //门店名称
        holder.setText(R.id.member_manage_recycle_item_shop_name, bean.getShop().getName());
        //会员卡号
        holder.setText(R.id.member_manage_recycle_item_number, bean.getNumber());
        //过期时间
        holder.setText(R.id.member_manage_recycle_item_overtime, bean.getExpirationTime());
        //会员卡状态
        if (bean.getStatus() == 0) {
            // Status 0 reads as usable and 1 as expired. Other values set no label.
            holder.setText(R.id.member_manage_recycle_item_state, "可使用");
        } else if (bean.getStatus() == 1) {
            holder.setText(R.id.member_manage_recycle_item_state, "已过期");
        }
    }
}
