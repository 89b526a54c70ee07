/*
 * Binds each membership rule to a row with its title, opening amount, member count, owning shop,
 * expiry time and membership length. The row body, edit control and delete control are each
 * registered as child clicks, so the screen can tell which one was tapped.
 */
package com.beldebex.wipesmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.MemberRuleRecycleBean;

import java.util.List;

/**
 * 会员规则的适配器
 */
public class MemberRuleRecycleAdapter extends BaseQuickAdapter<MemberRuleRecycleBean, BaseViewHolder> {


    public MemberRuleRecycleAdapter(int layoutResId, List<MemberRuleRecycleBean> data) {
        super(layoutResId, data);
    }

    /**
     * The count gets the 条 suffix and the length the 月 suffix. The amount is shown with no
     * currency sign, and the shop object is read with no null check.
     */
    @Override
    protected void convert(BaseViewHolder holder, MemberRuleRecycleBean bean) {
        //编辑，删除和点击事件
        holder.addOnClickListener(R.id.member_rule_recycle_item_body);
        holder.addOnClickListener(R.id.member_rule_recycle_item_compile);
        holder.addOnClickListener(R.id.member_rule_recycle_item_delete);

        //规则名称
        holder.setText(R.id.member_rule_recycle_title, "会员规则：" + bean.getTitle());
        //开卡金额
        holder.setText(R.id.member_rule_recycle_item_much, bean.getAmount());
        //会员数量
        holder.setText(R.id.member_rule_recycle_item_number, bean.getNumber() + "条");
        //所属门店
        holder.setText(R.id.member_rule_recycle_item_belong, bean.getShop().getName());
        //过期时间
        holder.setText(R.id.member_rule_recycle_item_time, bean.getExpirationTime());
        //开通会员时长
        holder.setText(R.id.member_rule_recycle_item_month, bean.getMembershipTime() + "月");
    }
}
