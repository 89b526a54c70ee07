/*
 * Binds message entries to rows with a title, content, read marker and creation time. The content
 * text first goes through MyUtils.subRangeString with "<" and ">" as its range markers.
 */
package com.beldebex.wipesmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.InformationDetailRecycleBean;
import com.beldebex.wipesmerchant.utils.MyUtils;

import java.util.List;

public class InformationDetailRecycleAdapter extends BaseQuickAdapter<InformationDetailRecycleBean, BaseViewHolder> {
    public InformationDetailRecycleAdapter(int layoutResId, List<InformationDetailRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationDetailRecycleBean item) {
        helper.setText(R.id.information_recycle_item_title,item.getTitle());
        helper.setText(R.id.information_recycle_item_content, MyUtils.subRangeString(item.getContent(),"<",">"));
        // Status 1 hides the unread marker and 0 shows it. Both branches set visibility explicitly
        // because a reused holder keeps whatever the previous item left.
        if(item.getReadStatus()==1){
            helper.setVisible(R.id.information_recycle_item_read,false);
        }else if(item.getReadStatus()==0){
            helper.setVisible(R.id.information_recycle_item_read,true);
        }
        helper.setText(R.id.information_recycle_item_time,item.getGmtCreate());
    }
}
