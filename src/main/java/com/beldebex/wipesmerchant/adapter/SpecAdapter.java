/*
 * Binds one spec value to a selectable tag and styles it from two flags: whether the value is
 * selected and whether it can still be selected. The text color and background drawable are the
 * only properties changed.
 */
package com.beldebex.wipesmerchant.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.GoodsDetailBean;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class SpecAdapter extends BaseQuickAdapter<GoodsDetailBean.SpecListBean.AttributeValuesBean, BaseViewHolder> {
    public SpecAdapter(int layoutResId, @Nullable List<GoodsDetailBean.SpecListBean.AttributeValuesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.SpecListBean.AttributeValuesBean item) {
        // 规格
        TextView spec = helper.getView(R.id.flow_text_recycle_item_name);
        spec.setText(item.getValue());

        // The checks run in order, and the later ones can override this first one. A checked value
        // that is also selectable stays orange with a border, but a checked value that is not
        // selectable ends up gray like any other unavailable value.
        if (item.isChecked()) {
            spec.setTextColor(MyApplication.context.getResources().getColor(R.color.orange));
            spec.setBackgroundResource(R.drawable.gray3_bg_5_with_orange_border);
        }
        // Unchecked selectable values get black text, and unselectable values get gray text. Both
        // use the plain gray background without a border.
        if (item.isCanChecked() && !item.isChecked()) {
            spec.setTextColor(MyApplication.context.getResources().getColor(R.color.black));
            spec.setBackgroundResource(R.drawable.gray3_bg_5);
        } else if (!item.isCanChecked()) {
            spec.setTextColor(MyApplication.context.getResources().getColor(R.color.gray4));
            spec.setBackgroundResource(R.drawable.gray3_bg_5);
        }
    }
}
