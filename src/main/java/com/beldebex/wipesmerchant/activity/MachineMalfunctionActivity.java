/*
 * Lists machine repair and maintenance records in a paged RecyclerView, filtered by a four-tab
 * status bar. Selecting a tab sets the status filter, resets page to 1 and calls loadMore, which
 * sends the page, the page size and an optional status to MachineMalfunctionModel. The model
 * answers through onGetAwaitListSuccess, which replaces or appends rows depending on the page
 * field and tells the adapter whether more pages remain. Scrolling to the end raises page and
 * sends the next request with the same filter.
 */
package com.beldebex.wipesmerchant.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MachineMalfunctionRecycleAdapter;
import com.beldebex.wipesmerchant.bean.MachineMalfunctionRecycleBean;
import com.beldebex.wipesmerchant.common.MaintainStateEnum;
import com.beldebex.wipesmerchant.model.MachineMalfunctionModel;
import com.beldebex.wipesmerchant.newsListener.MachineMalfunctionNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineMalfunctionActivity extends BaseActivity implements MachineMalfunctionNewsListener {
    @BindView(R.id.machine_malfunction_recycle)
    RecyclerView machineMalfunctionRecycle;

    /**
     * Built in initView around machineMalfunctionRecycleBeans, so the adapter shows that same list
     * and must be notified after the list is changed.
     */
    MachineMalfunctionRecycleAdapter machineMalfunctionRecycleAdapter;
    List<MachineMalfunctionRecycleBean.RecordsBean> machineMalfunctionRecycleBeans = new ArrayList<>();

    @BindView(R.id.machine_malfunction_tab)
    TabLayout machineMalfunctionTab;

    MachineMalfunctionModel machineMalfunctionModel = new MachineMalfunctionModel();

    /**
     * Page number sent as "current"; 1 means the rows are replaced by the reply, while higher
     * values append to them.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Status filter for requests; null stands for the 全部 tab, and then no status key is sent.
     */
    private MaintainStateEnum status;

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_malfunction;
    }

    @Override
    protected void initView() {
        setTitle("维修保养");
        machineMalfunctionTab.addTab(machineMalfunctionTab.newTab().setText("全部"));
        machineMalfunctionTab.addTab(machineMalfunctionTab.newTab().setText("待维修"));
        machineMalfunctionTab.addTab(machineMalfunctionTab.newTab().setText("维修中"));
        machineMalfunctionTab.addTab(machineMalfunctionTab.newTab().setText("已完成"));

        machineMalfunctionRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineMalfunctionRecycleAdapter = new MachineMalfunctionRecycleAdapter(R.layout.machine_malfunction_recycle_item, machineMalfunctionRecycleBeans);
        machineMalfunctionRecycle.setAdapter(machineMalfunctionRecycleAdapter);

        // Shown by the adapter in place of rows while the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        machineMalfunctionRecycleAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        machineMalfunctionRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                loadMore();
            }
        });

       machineMalfunctionTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
           /**
            * 点击
            */
           @Override
           public void onTabSelected(TabLayout.Tab tab) {
               // Tab positions map to filters in the order the tabs were added in initView; a
               // position outside 0 to 3 keeps the previous status.
               switch (tab.getPosition()) {
                   case 0:
                       status=null;
                       break;
                   case 1:
                       status=MaintainStateEnum.UNTREATED;
                       break;
                   case 2:
                       status=MaintainStateEnum.PROCESSING;
                       break;
                   case 3:
                       status=MaintainStateEnum.COMPLETED;
                       break;
               }
               page = 1;
               loadMore();
           }

           @Override
           public void onTabUnselected(TabLayout.Tab tab) {

           }

           @Override
           public void onTabReselected(TabLayout.Tab tab) {

           }
       });

        // Runs after the listener is registered, so selecting position 1 fires onTabSelected and
        // makes the first request ask for UNTREATED records.
        machineMalfunctionTab.getTabAt(1).select();

    }

    @Override
    public void onGetAwaitListSuccess(MachineMalfunctionRecycleBean result) {
        // Page 1 means a new filter or a fresh start, so the old rows are dropped before the
        // records are added.
        if (page == 1) {
            machineMalfunctionRecycleBeans.clear();
        }
        machineMalfunctionRecycleBeans.addAll(result.getRecords());
        machineMalfunctionRecycleAdapter.notifyDataSetChanged();
        // Example with total 23 and size 10: after pages 1 and 2 the list holds 20, below 23, so
        // loading continues; page 3 brings it to 23 and loadMoreEnd stops further load-more calls.
        if (machineMalfunctionRecycleBeans.size() >= result.getTotal()) {
            machineMalfunctionRecycleAdapter.loadMoreEnd();
        } else {
            machineMalfunctionRecycleAdapter.loadMoreComplete();
        }
    }

    private void loadMore() {
        HashMap map = new HashMap<>();
        // All values go out as strings; status is added in its string form only when a tab other
        // than 全部 is chosen.
        map.put("current", "" + page);
        map.put("size", "" + size);
        if (status != null){
            map.put("status",""+status);
        }
        machineMalfunctionModel.getAwaitList(this, map);
    }
}
