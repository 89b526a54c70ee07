/*
 * Shows upkeep items in a vertical RecyclerView through UpkeepRecycleAdapter. initView sets the
 * title, the layout manager and the adapter, while initData and initListener do nothing.
 */
package com.beldebex.wipesmerchant.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.UpkeepRecycleAdapter;
import com.beldebex.wipesmerchant.bean.UpkeepRecycleBean;

import java.util.ArrayList;
import java.util.List;

public class UpkeepActivity extends BaseActivity {
    @BindView(R.id.upkeep_recycle)
    RecyclerView upkeepRecycle;

    /**
     * Handed to the adapter as its data. The list starts empty.
     */
    List<UpkeepRecycleBean> upkeepRecycleBeans = new ArrayList<>();
    UpkeepRecycleAdapter upkeepRecycleAdapter;

    @Override
    protected int intiLayout() {
        return R.layout.activity_upkeep;
    }

    @Override
    protected void initView() {
        setTitle("设备保养");
        // The RecyclerView needs a layout manager before it can lay out any rows.
        upkeepRecycle.setLayoutManager(new LinearLayoutManager(this));
        upkeepRecycleAdapter = new UpkeepRecycleAdapter(R.layout.upkeep_next_recycle_item, upkeepRecycleBeans);
        upkeepRecycle.setAdapter(upkeepRecycleAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initListener() {
    }
}
