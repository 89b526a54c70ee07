/*
 * Renders message category rows. The item's msgType is mapped through MessageTypeEnum.valueOf to
 * pick the category title and icon, then the time, latest title and an unread-count badge are
 * filled in. The badge is hidden at zero, capped at "99+" above 99, and otherwise shows the exact
 * count.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.InformationRecycleBean;
import com.beldebex.wipesmerchant.common.MessageTypeEnum;

import java.util.List;

public class InformationRecycleAdapter extends BaseQuickAdapter<InformationRecycleBean, BaseViewHolder> {
    public InformationRecycleAdapter(int layoutResId, List<InformationRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationRecycleBean item) {
        // The category title comes from the enum's getName, so its wording lives in
        // MessageTypeEnum; only the icon differs per case.
        MessageTypeEnum mte = MessageTypeEnum.valueOf(item.getMsgType());
        switch (mte){
            case MALL:
                //商城消息
                helper.setText(R.id.information_recycle_item_title, mte.getName());
                helper.setImageResource(R.id.information_recycle_item_img, R.mipmap.mall_message_icon);
                break;
            case ACTIVITY:
                //活动消息
                helper.setText(R.id.information_recycle_item_title, mte.getName());
                helper.setImageResource(R.id.information_recycle_item_img,R.mipmap.active_message_icon);
                break;
            case SERVICE:
                //服务消息
                helper.setText(R.id.information_recycle_item_title, mte.getName());
                helper.setImageResource(R.id.information_recycle_item_img,R.mipmap.service_message_icon);
                break;
            case AFTER_SALE:
                //售后消息
                helper.setText(R.id.information_recycle_item_title, mte.getName());
                helper.setImageResource(R.id.information_recycle_item_img,R.mipmap.maintain_message_icon);
                break;
        }
        helper.setText(R.id.information_recycle_item_time, item.getGmtCreate());
        // The content line shows the item's title, while the row title shows the category name.
        helper.setText(R.id.information_recycle_item_content,item.getTitle());
        TextView num = helper.getView(R.id.information_recycle_item_num);
        // Example: 0 hides the badge, 150 shows "99+", and 7 shows "7". Visibility is set in every
        // branch since holders are reused.
        if(item.getUnreadNumber()==0){
            num.setVisibility(View.GONE);
        }else if(item.getUnreadNumber()>99){
            num.setVisibility(View.VISIBLE);
            num.setText("99+");
        }else{
            num.setVisibility(View.VISIBLE);
            num.setText(item.getUnreadNumber()+"");
        }
    }
}
