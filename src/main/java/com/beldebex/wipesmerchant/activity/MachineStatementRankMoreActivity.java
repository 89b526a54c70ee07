/*
 * Shows a paged ranking list for the productCode, specSn, type and rankType passed in the intent,
 * using one of two adapters chosen by rankType. initView reads the extras and installs the
 * adapter, and initData requests page 1. Each load-more callback advances page and requests again
 * through the model. Results arrive in onGetStatementMachineRankSuccess, which resets the shared
 * dataBeans list on page 1 and appends on later pages. It then tells the adapter whether more
 * pages remain. The other two listener callbacks do nothing here.
 */
package com.beldebex.wipesmerchant.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MachineStatementRankRecycleAdapter;
import com.beldebex.wipesmerchant.adapter.MachineStatementStoreRankRecycleAdapter;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.StatementMachineBean;
import com.beldebex.wipesmerchant.bean.StatementMachineRankBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.model.MachineStatementV2Model;
import com.beldebex.wipesmerchant.newsListener.MachineStatementV2NewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineStatementRankMoreActivity extends BaseActivity implements MachineStatementV2NewsListener {

    @BindView(R.id.machine_statement_rank_more_recycle)
    RecyclerView machineStatementRankMoreRecycle;
    /**
     * Backing list handed to whichever adapter initView creates; responses mutate it in place and
     * then notify the adapter, rather than assigning a new list.
     */
    List<StatementMachineRankBean.DataBean> dataBeans = new ArrayList<>();
    MachineStatementV2Model machineStatementV2Model = new MachineStatementV2Model();

    private String productCode, specSn, type, rankType;

    MachineStatementStoreRankRecycleAdapter machineStatementStoreRankRecycleAdapter;

    MachineStatementRankRecycleAdapter machineStatementRankRecycleAdapter;

    /**
     * 1-based page number sent as current; it starts at 1 and is only incremented by load-more.
     */
    private int page = 1;
    /**
     * Page size sent with every request; with 10, a server total of 23 takes three requests.
     */
    private int size = 10;

    @Override
    protected void initView() {
        setTitle("排行榜");
        productCode = getIntent().getStringExtra("productCode");
        specSn = getIntent().getStringExtra("specSn");
        type = getIntent().getStringExtra("type");
        rankType = getIntent().getStringExtra("rankType");
        machineStatementRankMoreRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Only the exact string "1" selects the machine rank adapter; any other value, such as
        // "2", gets the store rank adapter, and rankType must not be null here.
        if (rankType.equals("1")) {
            machineStatementRankRecycleAdapter = new MachineStatementRankRecycleAdapter(R.layout.machine_statement_rank_recycle_item, dataBeans);
            machineStatementRankMoreRecycle.setAdapter(machineStatementRankRecycleAdapter);
        } else {
            machineStatementStoreRankRecycleAdapter = new MachineStatementStoreRankRecycleAdapter(R.layout.machine_statement_rank_recycle_item, dataBeans);
            machineStatementRankMoreRecycle.setAdapter(machineStatementStoreRankRecycleAdapter);
        }
    }

    @Override
    public void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        // Relies on initView having run, since it attaches to the adapter created there for the
        // same rankType.
        if (rankType.equals("1")) {
            machineStatementRankRecycleAdapter.setOnLoadMoreListener(() -> {
                page++;
                freshData();
            });
        } else {
            machineStatementStoreRankRecycleAdapter.setOnLoadMoreListener(() -> {
                page++;
                freshData();
            });
        }
    }

    @Override
    public void onGetStatementMachineSuccess(MyPageBean<StatementMachineBean> myPageBean) {

    }

    @Override
    public void onGetStatementMachineRankSuccess(StatementMachineRankBean statementMachineRankBean) {
        if (rankType.equals("1")) {
            machineStatementRankRecycleAdapter.setAllNumber(statementMachineRankBean.getDevice());
            // A response for page 1 replaces the list, as for a fresh query; later pages append to
            // it.
            if (statementMachineRankBean.getData().getCurrent() == 1) {
                dataBeans.clear();
            }
            dataBeans.addAll(statementMachineRankBean.getData().getRecords());
            // Compares the accumulated count with the server total: with total 23 and size 10,
            // counts 10 and 20 call loadMoreComplete, and 23 calls loadMoreEnd.
            if (dataBeans.size() >= statementMachineRankBean.getData().getTotal()) {
                machineStatementRankRecycleAdapter.loadMoreEnd();
            } else {
                machineStatementRankRecycleAdapter.loadMoreComplete();
            }
            machineStatementRankRecycleAdapter.notifyDataSetChanged();
        } else {
            // Same steps as the branch above, applied to the store rank adapter.
            machineStatementStoreRankRecycleAdapter.setAllNumber(statementMachineRankBean.getDevice());
            if (statementMachineRankBean.getData().getCurrent() == 1) {
                dataBeans.clear();
            }
            dataBeans.addAll(statementMachineRankBean.getData().getRecords());
            if (dataBeans.size() >= statementMachineRankBean.getData().getTotal()) {
                machineStatementStoreRankRecycleAdapter.loadMoreEnd();
            } else {
                machineStatementStoreRankRecycleAdapter.loadMoreComplete();
            }
            machineStatementStoreRankRecycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetMachineStatementParam(Map<String, List<NormalMapBean>> stringListMap) {

    }

    /**
     * Builds the request from the extras plus the current page, with current and size sent as
     * strings; the result comes back through onGetStatementMachineRankSuccess.
     */
    private void freshData() {
        HashMap map = new HashMap<>();
        map.put("productCode", productCode);
        map.put("specSn", specSn);
        map.put("current", page + "");
        map.put("size", size + "");
        map.put("type", type);
        machineStatementV2Model.getStatementMachineRank(this, map);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_statement_rank_more;
    }
}
