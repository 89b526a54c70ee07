/*
 * Supplies rows for the offline member recharge record list, but convert binds nothing, so each
 * row shows its layout exactly as it was inflated.
 */
package com.beldebex.wipesmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.bean.MemberRecordRecycleBean;

import java.util.List;

/**
 * 线下会员充值记录的适配器
 */
public class MemberRecordRecycleAdapter extends BaseQuickAdapter<MemberRecordRecycleBean, BaseViewHolder> {


    public MemberRecordRecycleAdapter(int layoutResId, List<MemberRecordRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberRecordRecycleBean bean) {


    }
}
