/*
 * Shows the merchant's machines as a paged list filtered by two tab bars: one for state (all,
 * online, offline, fault, lock) and one for product spec. initData asks MachineManageModel for the
 * spec list, and onGetProductSpecSuccess turns each spec into a tab whose position indexes
 * simpleMapBeans. Every tab change, scroll to the end and onResume goes through freshData, which
 * reads both filters and requests a page. onGetMachineListSuccess replaces or appends rows based
 * on the page number the reply carries, and tapping a row opens MachineDetailActivity for that
 * device.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MachineManageRecycleAdapter;
import com.beldebex.wipesmerchant.bean.MachineListBean;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.common.MachineTypeEnum;
import com.beldebex.wipesmerchant.model.MachineManageModel;
import com.beldebex.wipesmerchant.newsListener.MachineManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineManageActivity extends BaseActivity implements MachineManageNewsListener {

    @BindView(R.id.machine_manage_recycle)
    RecyclerView machineManageRecycle;
    MachineManageRecycleAdapter machineManageRecycleAdapter;
    List<MachineListBean> machineManageRecycleBeans = new ArrayList<>();

    @BindView(R.id.machine_manage_tab)
    TabLayout machineManageTab;
    @BindView(R.id.machine_manage_product_tab)
    TabLayout machineManageProductTab;

    MachineManageModel machineManageModel = new MachineManageModel();

    private int page = 1;
    private int size = 10;
    /**
     * Spec key sent as productSpecSn and passed to the detail screen; it starts as the Q5S type
     * until a product tab is selected.
     */
    private String productSpecSn = MachineTypeEnum.Q5S.getType();

    /**
     * Specs from the server in product-tab order; a tab's position is its index in this list.
     */
    List<NormalMapBean> simpleMapBeans = new ArrayList<>();

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_manage;
    }

    @Override
    protected void initView() {
        setTitle("设备管理");

        machineManageTab.addTab(machineManageTab.newTab().setText("全部"));
        machineManageTab.addTab(machineManageTab.newTab().setText("在线"));
        machineManageTab.addTab(machineManageTab.newTab().setText("离线"));
        machineManageTab.addTab(machineManageTab.newTab().setText("故障"));
        machineManageTab.addTab(machineManageTab.newTab().setText("锁机"));

        machineManageRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineManageRecycleAdapter = new MachineManageRecycleAdapter(R.layout.machine_manage_recycle_item, machineManageRecycleBeans);
        machineManageRecycle.setAdapter(machineManageRecycleAdapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        machineManageRecycleAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {
        // Requests up to 99 specs in one page for product code HTM; the reply arrives in
        // onGetProductSpecSuccess.
        HashMap<String, Object> map = new HashMap<>();
        map.put("current", "1");
        map.put("size", "99");
        map.put("productCode", "HTM");
        machineManageModel.getProductSpec(this, map);
    }

    @Override
    protected void initListener() {
        // The row position indexes machineManageRecycleBeans, the list the adapter was built on;
        // the device's serial number goes out under the key machineId.
        machineManageRecycleAdapter.setOnItemClickListener((adapter, view, pos) -> {
            startActivity(new Intent(MachineManageActivity.this, MachineDetailActivity.class)
                    .putExtra("machineId", machineManageRecycleBeans.get(pos).getDeviceSn())
                    .putExtra("productSpecSn", productSpecSn)
            );
        });

        machineManageRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });


        machineManageTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new state filter starts again from the first page.
                page = 1;
                freshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        machineManageProductTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the spec key for the tab's position, so the tabs must stay in the same
                // order as simpleMapBeans.
                productSpecSn = simpleMapBeans.get(tab.getPosition()).getKey();
                page = 1;
                freshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void freshData() {
        HashMap map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "" + size);
        // The state filter comes from the selected tab's position: 1 and 2 send isOnline 1 and 0,
        // 3 sends faultType and 4 sends lockType; position 0 (全部) or no selected tab adds no state
        // key.
        switch (machineManageTab.getSelectedTabPosition()) {
            case 1:
                map.put("isOnline", "1");
                break;
            case 2:
                map.put("isOnline", "0");
                break;
            case 3:
                map.put("faultType", "FAULT");
                break;
            case 4:
                map.put("lockType", "LOCK");
                break;
        }

        map.put("productSpecSn", productSpecSn);
        machineManageModel.getMachineList(this, map);
    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> result) {
        // Adds one tab per record, labelled with the record's value, in list order.
        simpleMapBeans.clear();
        simpleMapBeans.addAll(result.getRecords());
        for (int i = 0; i < simpleMapBeans.size(); i++) {
            machineManageProductTab.addTab(machineManageProductTab.newTab().setText(simpleMapBeans.get(i).getValue()));
        }
    }

    @Override
    public void onGetPayTypeSuccess(List<NormalMapBean> result) {

    }

    @Override
    public void onGetMachineListSuccess(MyPageBean<MachineListBean> result) {
        // Judged by the page number in the reply, not by the page field: page 1 replaces the rows
        // and later pages append.
        if (result.getCurrent() == 1) {
            machineManageRecycleBeans.clear();
        }
        machineManageRecycleBeans.addAll(result.getRecords());
        machineManageRecycleAdapter.notifyDataSetChanged();
        // Loading stops once the rows reach the reported total; for example, with 10 per page and
        // a total of 15, page 1 gives 10 rows (complete) and page 2 gives 15 (end).
        if (machineManageRecycleBeans.size() >= result.getTotal()) {
            machineManageRecycleAdapter.loadMoreEnd();
        } else {
            machineManageRecycleAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, so this sends the initial list request using the
        // default spec. It keeps the filters and starts again from page 1.
        page = 1;
        freshData();
    }
}
