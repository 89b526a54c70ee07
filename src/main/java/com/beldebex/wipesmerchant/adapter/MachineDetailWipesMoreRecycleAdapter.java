/*
 * Renders the specification rows of a machine's wipes list, with two adapter-wide flags
 * controlling the edit controls. canCompile shows the show and hide toggles, and isUpDate shows
 * the edit bar. The flags are read only in convert, so after calling a setter the host must
 * refresh the list for bound rows to change. Each spec field row appears only when its value is
 * non-null, through the makeView helpers, which also yield the text to display.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.MachineDetailBean;

import java.util.List;

public class MachineDetailWipesMoreRecycleAdapter extends BaseQuickAdapter<MachineDetailBean.SpecDataBean.SpecListBean, BaseViewHolder> {

    /**
     * Both flags default to false, so a new adapter shows no edit controls.
     */
    private boolean canCompile;//是否可操作规格编辑， 默认不可
    private boolean isUpDate;//是否编辑规格

    public MachineDetailWipesMoreRecycleAdapter(int layoutResId, List<MachineDetailBean.SpecDataBean.SpecListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineDetailBean.SpecDataBean.SpecListBean item) {
        // All four controls are registered on every row, including ones the flags below hide.
        helper.addOnClickListener(R.id.wipes_spec_compile);
        helper.addOnClickListener(R.id.wipes_spec_delete);
        helper.addOnClickListener(R.id.wipes_spec_show_ll);
        helper.addOnClickListener(R.id.wipes_spec_hide_ll);
        LinearLayout show = helper.getView(R.id.wipes_spec_show_ll);
        LinearLayout hide = helper.getView(R.id.wipes_spec_hide_ll);
        if (canCompile) {
            show.setVisibility(View.VISIBLE);
            hide.setVisibility(View.VISIBLE);
        } else {
            show.setVisibility(View.GONE);
            hide.setVisibility(View.GONE);
        }

        LinearLayout ll_compile = helper.getView(R.id.wipes_spec_compile_ll);
        if (isUpDate) {
            ll_compile.setVisibility(View.VISIBLE);
        } else {
            ll_compile.setVisibility(View.GONE);
        }
        // The String overload of makeView returns the text itself, or an empty string after hiding
        // the view when the value is null.
        helper.setText(R.id.wipes_spec_name, makeView(helper.getView(R.id.wipes_spec_name), item.getTitle()));
        // For measured fields, the boolean overload hides the field's container when the value
        // object is null. Otherwise the text is built from getShowValue plus getUnit, so a show
        // value "20" with unit "cm" gives "20cm".
        helper.setText(R.id.wipes_spec_big_length, makeView(helper.getView(R.id.wipes_spec_big_length_ll), item.getBigLength()) ? item.getBigLength().getShowValue() + item.getBigLength().getUnit() : "");
        helper.setText(R.id.wipes_spec_small_length, makeView(helper.getView(R.id.wipes_spec_small_length_ll), item.getSmallLength()) ? item.getSmallLength().getShowValue() + item.getSmallLength().getUnit() : "");
        // Share and price append "元" to whatever makeView returns, so the suffix is set even when
        // the container is hidden.
        helper.setText(R.id.wipes_spec_ratio, makeView(helper.getView(R.id.wipes_spec_ratio_ll), item.getAgentShare()) + "元");
        helper.setText(R.id.wipes_spec_price, makeView(helper.getView(R.id.wipes_spec_price_ll), item.getPrice()) + "元");
        helper.setText(R.id.wipes_spec_water_ratio, makeView(helper.getView(R.id.wipes_spec_water_ratio_ll), item.getHumidity()) ? item.getHumidity().getShowValue() + item.getHumidity().getUnit() : "");
        helper.setText(R.id.wipes_spec_temperature, makeView(helper.getView(R.id.wipes_spec_temperature_ll), item.getTemperature()) ? item.getTemperature().getShowValue() + item.getTemperature().getUnit() : "");

    }

    public boolean isCanCompile() {
        return canCompile;
    }

    public void setCanCompile(boolean canCompile) {
        this.canCompile = canCompile;
    }

    public boolean isUpDate() {
        return isUpDate;
    }

    public void setUpDate(boolean upDate) {
        isUpDate = upDate;
    }

    /**
     * 单项view显示控制工具
     */
    private String makeView(View view, String object) {
        if (object != null) {
            view.setVisibility(View.VISIBLE);
            return object;
        } else {
            view.setVisibility(View.GONE);
            return "";
        }

    }

    /**
     * 单项view显示控制工具
     */
    private boolean makeView(View view, Object object) {
        if (object != null) {
            view.setVisibility(View.VISIBLE);
            return true;
        } else {
            view.setVisibility(View.GONE);
            return false;
        }
    }
}
