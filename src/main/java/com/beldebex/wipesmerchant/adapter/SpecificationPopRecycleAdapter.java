/*
 * Binds each product specification group to a row holding its name and a nested vertical list of
 * that group's options, shown with SpecAdapter. Tapping a selectable option makes it the only
 * selected one in its group, or clears the group if it was already selected. Each tap then calls
 * back into the owning GoodsDetailActivity's checkSku(). The option beans are changed in place, so
 * the activity reads the new selection from the same list objects.
 */
package com.beldebex.wipesmerchant.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.GoodsDetailActivity;
import com.beldebex.wipesmerchant.bean.GoodsDetailBean;
import com.beldebex.wipesmerchant.view.MyApplication;

import java.util.List;

public class SpecificationPopRecycleAdapter extends BaseQuickAdapter<GoodsDetailBean.SpecListBean, BaseViewHolder> {
    /**
     * Activity that owns the popup; every accepted option tap calls its checkSku().
     */
    GoodsDetailActivity goodsDetailActivity;

    public SpecificationPopRecycleAdapter(GoodsDetailActivity goodsDetailActivity, int layoutResId, @Nullable List<GoodsDetailBean.SpecListBean> data) {
        super(layoutResId, data);
        this.goodsDetailActivity = goodsDetailActivity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsDetailBean.SpecListBean item) {
        TextView name = helper.getView(R.id.specification_pop_recycle_item_name);
        name.setText(item.getValue());
        RecyclerView child = helper.getView(R.id.specification_pop_recycle_item_child);
        // Each bound row gets a new layout manager and a new adapter, so the nested list always
        // reflects the current item's data.
        LinearLayoutManager manager = new LinearLayoutManager(MyApplication.context);
        child.setLayoutManager(manager);
        //实现recycleview包含recycleview滑动冲突问题
        final SpecAdapter specAdapter = new SpecAdapter(R.layout.flow_text_recycle_item, item.getData());
        child.setAdapter(specAdapter);
        // Freezing stops the inner list from scrolling or relaying itself out, but option clicks
        // are still delivered.
        child.setLayoutFrozen(true);
        specAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //可选
                if (item.getData().get(position).isCanChecked()) {
                    //已选中
                    boolean isCheck = item.getData().get(position).isChecked();
                    // The previous state is saved before every option in the group is cleared, so
                    // the tap acts as a toggle. For example, with A selected, tapping A leaves
                    // nothing selected, and tapping B leaves only B selected.
                    for (int i = 0; i < item.getData().size(); i++) {
                        item.getData().get(i).setChecked(false);
                    }
                    item.getData().get(position).setChecked(!isCheck);
                    // This runs only after the group's flags are final, so the activity sees at
                    // most one selected option per group.
                    goodsDetailActivity.checkSku();
                }
            }
        });

    }
}
