/*
 * Binds each device record to one row of the device management list: a cover image, the device
 * name, an optional shop name, the fault and contract state, the online state with its timestamp,
 * and the creation time. The list library calls convert once per row it shows. Row views are
 * reused, so most branches here set both outcomes of a visibility or style choice.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.MachineListBean;
import com.beldebex.wipesmerchant.http.MyUrl;
import com.beldebex.wipesmerchant.utils.GlideUtil;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

/**
 * 设备管理的适配器
 */
public class MachineManageRecycleAdapter extends BaseQuickAdapter<MachineListBean, BaseViewHolder> {

    public MachineManageRecycleAdapter(int layoutResId, List<MachineListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MachineListBean bean) {
        //设备图
        ImageView machine_image = holder.getView(R.id.machine_manage_recycle_item_img);
        // The bean's cover value is appended directly to the image base URL, with no separator
        // added here.
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl + bean.getCoverImg(), machine_image, 10);
        //设备名称
        holder.setText(R.id.machine_manage_recycle_item_name, bean.getDeviceName());
        //门店名称
        LinearLayout shop_ll = holder.getView(R.id.machine_manage_recycle_item_shop_ll);
        // Only a null shop name hides the whole shop row. An empty string still shows the row,
        // with blank text.
        if (bean.getShopName() != null) {
            shop_ll.setVisibility(View.VISIBLE);
            holder.setText(R.id.machine_manage_recycle_item_shop, bean.getShopName());
        } else {
            shop_ll.setVisibility(View.GONE);
        }
        //故障类型
        if (bean.getFaultType().equals("")) {
            // Only an exactly empty fault type reads as normal, and any other text shows the fault
            // label. Because equals is called on the value, a null fault type throws here.
            holder.setText(R.id.machine_manage_recycle_item_running_state, "正常");
        } else {
            holder.setText(R.id.machine_manage_recycle_item_running_state, "故障");
        }
        //设备状态
        if (bean.getDeviceStatus() == 0) {
            // Device status maps 0 to trial, 1 to expired trial, 2 to regular and 3 to bought out.
            // Any other value sets no text for this view.
            holder.setText(R.id.machine_manage_recycle_item_state, "试用");
        } else if (bean.getDeviceStatus() == 1) {
            holder.setText(R.id.machine_manage_recycle_item_state, "试用(过期)");
        } else if (bean.getDeviceStatus() == 2) {
            holder.setText(R.id.machine_manage_recycle_item_state, "转正");
        } else if (bean.getDeviceStatus() == 3) {
            holder.setText(R.id.machine_manage_recycle_item_state, "买断");
        }
        // 是否在线
        TextView offline_timeText = holder.getView(R.id.machine_manage_recycle_item_offline_time);
        // Both branches make the time line visible. An online row pairs a primary-colour label
        // with the online time, and an offline row pairs a white label on the gray11 background
        // with the offline time.
        if (bean.isOnline()) {
            holder.setText(R.id.machine_manage_recycle_item_online_state, "在线");
            holder.setTextColor(R.id.machine_manage_recycle_item_online_state, MyApplication.context.getResources().getColor(R.color.colorPrimary));
            holder.setBackgroundRes(R.id.machine_manage_recycle_item_online_state, R.drawable.skin3_bg_10);
            offline_timeText.setVisibility(View.VISIBLE);
            holder.setText(R.id.machine_manage_recycle_item_offline_time, "上线时间" + bean.getOnlineTime());
        } else {
            holder.setText(R.id.machine_manage_recycle_item_online_state, "离线");
            holder.setTextColor(R.id.machine_manage_recycle_item_online_state, MyApplication.context.getResources().getColor(R.color.white));
            holder.setBackgroundRes(R.id.machine_manage_recycle_item_online_state, R.drawable.gray11_bg_10);
            offline_timeText.setVisibility(View.VISIBLE);
            holder.setText(R.id.machine_manage_recycle_item_offline_time, "离线时间" + bean.getOfflineTime());
        }
        //创建时间
        holder.setText(R.id.machine_manage_recycle_item_time, bean.getGmtCreate());
    }
}
