/*
 * Renders one row per store ranking entry: a title, the entry's share of the store total as a
 * percentage, its store count with the 家 suffix, and a progress bar. setAllNumber supplies the
 * total that each row divides by and scales its bar to.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.StatementMachineRankBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 设备统计 门店数排行适配器
 */
public class MachineStatementStoreRankRecycleAdapter extends BaseQuickAdapter<StatementMachineRankBean.DataBean, BaseViewHolder> {
    /**
     * 门店总数
     */
    private String allNumber = "0";

    public MachineStatementStoreRankRecycleAdapter(int layoutResId, List<StatementMachineRankBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StatementMachineRankBean.DataBean data) {
        // 名称
        holder.setText(R.id.machine_statement_rank_recycle_item_title, data.getTitle());
        // 百分比
        holder.setText(R.id.machine_statement_rank_recycle_item_percent, "（" + calculate(allNumber, data.getShopNumber()) + "%）");
        // 数额
        holder.setText(R.id.machine_statement_rank_recycle_item_number, data.getShopNumber() + "家");
        // 进度条
        ProgressBar progress = holder.getView(R.id.machine_statement_rank_recycle_item_progress);
        // The bar's maximum is the store total, so an integer total must be set before rows bind.
        progress.setMax(Integer.parseInt(allNumber));
        // Each shop count must also parse as an integer. ProgressBar clamps a count above the
        // total to the bar's maximum.
        progress.setProgress(Integer.parseInt(data.getShopNumber()));

    }

    // 计算百分比
    private String calculate(String data1, String data2) {
        // A zero total returns 0.00 at once rather than dividing, since BigDecimal division by
        // zero throws.
        if (Double.parseDouble(data1) == 0) {
            return "0.00";
        }
        // For example, 5 stores out of 12 gives 0.41667 at five decimals, then 41.66700 after the
        // multiply, and 41.67 is shown.
        return new BigDecimal(data2).divide(new BigDecimal(data1), 5, RoundingMode.HALF_UP).multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 设置门店总数
     */
    public void setAllNumber(String allNumber) {
        // Rows already bound keep their old percentage and bar scale until they are rebound.
        this.allNumber = allNumber;
    }
}
