/*
 * Shows trading records as a sectioned list: header rows display the section title, and normal
 * rows show the title, the time, a signed amount and the balance after the trade. The record's
 * type string decides the sign and the color of the amount.
 */
package com.beldebex.wipesmerchant.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.TradingRecordRecycleBean;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class TradingRecordRecycleAdapter extends BaseSectionQuickAdapter<TradingRecordRecycleBean, BaseViewHolder> {


    public TradingRecordRecycleAdapter(int layoutResId, int sectionHeadResId, List<TradingRecordRecycleBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    /**
     * Header rows read the public header field set on the section bean instead of a getter.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, TradingRecordRecycleBean item) {
        helper.setText(R.id.trading_record_recycle_item_header_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradingRecordRecycleBean item) {
        helper.setText(R.id.trading_record_recycle_item_name, item.getTitle());
        helper.setText(R.id.trading_record_recycle_item_time, item.getGmtCreate());
        // Type "1" shows the amount as an incoming "+ " in green3, and type "0" shows it as an
        // outgoing "- " in red. getType() must be non-null, because equals is called on it
        // directly.
        if (item.getType().equals("1")){
            helper.setText(R.id.trading_record_recycle_item_much, "+ "+item.getAmount() );
            helper.setTextColor(R.id.trading_record_recycle_item_much, MyApplication.context.getResources().getColor(R.color.green3));

        }else if (item.getType().equals("0")){
            helper.setText(R.id.trading_record_recycle_item_much, "- "+item.getAmount());
            helper.setTextColor(R.id.trading_record_recycle_item_much, MyApplication.context.getResources().getColor(R.color.red));

        }
        // The balance is always shown with the 交易后余额： label, whatever the type.
        helper.setText(R.id.trading_record_recycle_item_over_much, "交易后余额："+item.getBalance());
    }
}
