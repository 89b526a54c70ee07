/*
 * Renders maintenance order rows with a rounded cover image loaded from MyUrl.imgBaseUrl plus the
 * cover path. Each row also shows labelled order number, device number, fault description and
 * creation time, an optional shop name and a maintenance type label. The shop name line depends on
 * the spec number, and the type label comes from MaintainTypeEnum.valueOf over the item's type.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.MachineMalfunctionRecycleBean;
import com.beldebex.wipesmerchant.common.MachineTypeEnum;
import com.beldebex.wipesmerchant.common.MaintainTypeEnum;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class MachineMalfunctionRecycleAdapter extends BaseQuickAdapter<MachineMalfunctionRecycleBean.RecordsBean, BaseViewHolder> {
    public MachineMalfunctionRecycleAdapter(int layoutResId, List<MachineMalfunctionRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineMalfunctionRecycleBean.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.maintain_next1_recycle_item_head_img);
        // 6 is passed as the rounding argument of GlideUtil.ShowRoundCornerImg.
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl + item.getCoverImg(), imageView, 6);
        helper.setText(R.id.maintain_next1_recycle_item_order,"维保单号："+item.getOrderSn());
        helper.setText(R.id.maintain_next1_recycle_item_name, "设备编号："+item.getDeviceSn());
        helper.setText(R.id.maintain_next1_recycle_item_content, "故障描述："+item.getFaultDesc());
        helper.setText(R.id.maintain_next1_recycle_item_time, "创建时间："+item.getGmtCreate());
        TextView textView = helper.getView(R.id.maintain_next1_recycle_item_store_name);
        // getSpecSn is the receiver of equals, so it must be non-null here. Rows matching
        // MachineTypeEnum.Q5's type hide the shop line; all others show "店铺名称：" plus the shop
        // name.
        if (item.getSpecSn().equals(MachineTypeEnum.Q5.getType())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            helper.setText(R.id.maintain_next1_recycle_item_store_name, "店铺名称："+item.getShopName());
        }
        // FAULT sets the label to fault and ALARM to warning; these are the only two cases
        // handled.
        switch (MaintainTypeEnum.valueOf(item.getType())) {
            case FAULT:
                helper.setText(R.id.maintain_next1_recycle_item_type, "维保类型："+"故障");
                break;
            case ALARM:
                helper.setText(R.id.maintain_next1_recycle_item_type, "维保类型："+"警告");
                break;
        }
    }
}
