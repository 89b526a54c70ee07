/*
 * Shows paged per-machine statistics for one product, spec and type over a chosen year, month or
 * day, all read from the launching Intent. freshData builds the request from these fields and the
 * page, and onGetStatementMachineSuccess replaces or appends rows and sets the load-more state.
 * The title-right button opens DateChoicePopView, whose commit callback rewrites the date fields,
 * resets the page and refreshes both the title text and the list.
 */
package com.beldebex.wipesmerchant.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MachineStatementRecycleAdapter;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.StatementMachineBean;
import com.beldebex.wipesmerchant.bean.StatementMachineRankBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.model.MachineStatementV2Model;
import com.beldebex.wipesmerchant.newsListener.MachineStatementV2NewsListener;
import com.beldebex.wipesmerchant.view.DateChoicePopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineStatementMoreActivity extends BaseActivity implements MachineStatementV2NewsListener {

    @BindView(R.id.machine_statement_recycle)
    RecyclerView machineStatementRecycle;
    MachineStatementRecycleAdapter machineStatementRecycleAdapter;
    /**
     * Backing list shared with the adapter; replies add to it before notifyDataSetChanged is
     * called.
     */
    List<StatementMachineBean> statementMachineBeans = new ArrayList<>();

    DateChoicePopView dateChoicePopView;
    MachineStatementV2Model machineStatementV2Model = new MachineStatementV2Model();

    private String productCode;
    private String specSn;
    private String type;
    /**
     * Date parts are kept as strings; a null part is left out of the request.
     */
    private String year;
    private String month;
    private String day;
    private int page = 1;
    /**
     * Twenty rows are requested per page.
     */
    private int size = 20;

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_statement_more;
    }

    @Override
    protected void initView() {
        setTitle("设备统计");
        setTitleRight("时间", (view) -> {
            dateChoicePopView.show();
        });

        machineStatementRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineStatementRecycleAdapter = new MachineStatementRecycleAdapter(R.layout.machine_statement_recycle_item, statementMachineBeans);
        machineStatementRecycle.setAdapter(machineStatementRecycleAdapter);
    }

    @Override
    public void initData() {

        productCode = getIntent().getStringExtra("productCode");
        specSn = getIntent().getStringExtra("specSn");
        type = getIntent().getStringExtra("type");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        day = getIntent().getStringExtra("day");

        if (day != null) {
            dateChoicePopView = new DateChoicePopView(this, getTitleRight(), 0);
        } else {
            dateChoicePopView = new DateChoicePopView(this, getTitleRight(), 1);
        }
        freshData();
        freshDateView();
    }

    private void freshDateView() {
        if (day != null) {
            // Adding a char to a String concatenates, so the title reads as year, 年, month and 月,
            // followed by day and 日 when a day is set.
            setTitleRight(year + '年' + month + '月' + day + '日');
        } else {
            setTitleRight(year + '年' + month + '月');
        }
    }

    @Override
    protected void initListener() {
        machineStatementRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });

        // The lambda parameters shadow the fields, so this. is needed to store them; a zero part
        // becomes null and is dropped from the next request.
        dateChoicePopView.setOnCommitListener((year, month, day) -> {

            if (year != 0) {
                this.year = "" + year;
            } else {
                this.year = null;
            }
            if (month != 0) {
                this.month = "" + month;
            } else {
                this.month = null;
            }
            if (day != 0) {
                this.day = "" + day;
            } else {
                this.day = null;
            }
            // a new date starts again from the first page
            page = 1;
            freshDateView();

            freshData();
        });
    }


    @Override
    public void onGetMachineStatementParam(Map<String, List<NormalMapBean>> result) {

    }

    @Override
    public void onGetStatementMachineRankSuccess(StatementMachineRankBean result) {

    }

    @Override
    public void onGetStatementMachineSuccess(MyPageBean<StatementMachineBean> result) {
        // Page 1 replaces the rows, and any later page appends to them.
        if (result.getCurrent() == 1) {
            statementMachineBeans.clear();
        }
        statementMachineBeans.addAll(result.getRecords());
        // The adapter stops asking for more rows once they reach the total; for example, a total
        // of 45 at 20 per page ends after page 3 brings the list to 45.
        if (statementMachineBeans.size() >= result.getTotal()) {
            machineStatementRecycleAdapter.loadMoreEnd();
        } else {
            machineStatementRecycleAdapter.loadMoreComplete();
        }
        machineStatementRecycleAdapter.notifyDataSetChanged();
    }


    private void freshData() {
        HashMap map = new HashMap<>();
        // productCode, specSn and type are put in even when null, while the date parts are added
        // only when set.
        map.put("productCode", productCode);
        map.put("specSn", specSn);
        map.put("current", "" + page);
        map.put("size", "" + size);
        map.put("type", type);
        if (year != null) {
            map.put("year", year);
        }
        if (month != null) {
            map.put("month", month);
        }
        if (day != null) {
            map.put("day", day);
        }

        machineStatementV2Model.getStatementMachine(this, map);
    }
}
