/*
 * Lists videos with their title and creation time. Each row has a delete control that is shown
 * only while the item's isCompile flag is set, and taps on it go to the adapter's child click
 * listener.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.bean.VideoListBean;

import java.util.List;

public class VideoManageRecycleAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {
    public VideoManageRecycleAdapter(int layoutResId, @Nullable List<VideoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        // Registering the delete view lets the screen handle its taps with the adapter's item
        // child click callback, together with the row position.
        helper.addOnClickListener(R.id.video_manage_delete);
        helper.setText(R.id.video_manage_recycle_item_name,item.getTitle());
        helper.setText(R.id.video_manage_recycle_item_time,item.getGmtCreate());
        LinearLayout linearLayout = helper.getView(R.id.video_manage_delete_ll);
        // Both branches set visibility, because recycled rows would otherwise keep the previous
        // item's state. Flipping isCompile on the beans takes effect only when the rows are bound
        // again.
        if (item.isCompile()){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }

    }
}
