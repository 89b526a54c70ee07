/*
 * Shows one summary row per machine type, with clickable split-progress and detail controls. The
 * product spec code picks the icon and the summary format. A8 rows show the total count and total
 * amount, while Q5 and Q5S rows show the count only. The numbers are colored through Html.fromHtml
 * font tags.
 */
package com.beldebex.wipesmerchant.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.WipesStatementHomeBean;
import com.beldebex.wipesmerchant.common.MachineTypeEnum;

import java.util.List;

public class WipesStatementHomeRecycleAdapter extends BaseQuickAdapter<WipesStatementHomeBean.DataBean, BaseViewHolder> {

    public WipesStatementHomeRecycleAdapter(int layoutResId, @Nullable List<WipesStatementHomeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WipesStatementHomeBean.DataBean item) {
        // Both controls go to the adapter's child click listener, so the screen can tell which
        // control was tapped and on which row.
        helper.addOnClickListener(R.id.wipes_statement_home_state);//添加分账进度的点击监听事件
        helper.addOnClickListener(R.id.wipes_statement_home_detail);//添加详情的点击监听事件

        ImageView image = helper.getView(R.id.wipes_statement_home_project_img);//设置不同机器显示不同的图片
        // getProductSpecSn() must be non-null. For a code that matches none of the three enum
        // types, neither the image nor the number text is set in this call.
        if (item.getProductSpecSn().equals(MachineTypeEnum.A8.getType())) {
            image.setImageResource(R.mipmap.shtm_icon);
            //给number赋值数据使用Html.fromHtml()方法,带字体颜色的样式
            helper.setText(R.id.wipes_statement_home_number, Html.fromHtml("<font color='#F9802D'>" + item.getSummary().getTotalNumber() + "</font>" + "条," + "<font color='#F9802D'>" + item.getSummary().getTotalAmount() + "</font>" + "元"));
        } else if (item.getProductSpecSn().equals(MachineTypeEnum.Q5.getType())) {
            image.setImageResource(R.mipmap.ihtm_icon);
            helper.setText(R.id.wipes_statement_home_number, Html.fromHtml("<font color='#F9802D'>" + item.getSummary().getTotalNumber() + "</font>" + "条"));
        } else if (item.getProductSpecSn().equals(MachineTypeEnum.Q5S.getType())) {
            image.setImageResource(R.mipmap.htmm_icon);
            helper.setText(R.id.wipes_statement_home_number, Html.fromHtml("<font color='#F9802D'>" + item.getSummary().getTotalNumber() + "</font>" + "条"));

        }
        // The spec name is set outside the branches, so every row shows it whatever its type.
        helper.setText(R.id.wipes_statement_home_project, item.getProductSpecName());
    }
}
