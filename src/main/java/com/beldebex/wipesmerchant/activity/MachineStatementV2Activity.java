/*
 * Shows a statement screen for one product with spec tabs, parameter tabs, a date picker, a
 * ranking preview and a machine list, each with a "more" link to a fuller screen. Loading is
 * chained through callbacks: initData requests report parameters, onGetMachineStatementParam
 * stores them and requests specs, and onGetProductSpecSuccess builds and selects a spec tab.
 * Selecting a spec rebuilds the parameter tabs, and selecting a parameter sets type and calls
 * freshData. freshData sends the rank and machine requests with the current spec, type and date.
 * Their results replace the shared lists and toggle the "more" links, and committing a date reruns
 * freshData with the same spec and type.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.MachineStatementRankRecycleAdapter;
import com.beldebex.wipesmerchant.adapter.MachineStatementRecycleAdapter;
import com.beldebex.wipesmerchant.adapter.MachineStatementStoreRankRecycleAdapter;
import com.beldebex.wipesmerchant.bean.MachineListBean;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.StatementMachineBean;
import com.beldebex.wipesmerchant.bean.StatementMachineRankBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.common.ProductTypeEnum;
import com.beldebex.wipesmerchant.model.MachineManageModel;
import com.beldebex.wipesmerchant.model.MachineStatementV2Model;
import com.beldebex.wipesmerchant.newsListener.MachineManageNewsListener;
import com.beldebex.wipesmerchant.newsListener.MachineStatementV2NewsListener;
import com.beldebex.wipesmerchant.view.DateChoicePopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineStatementV2Activity extends BaseActivity implements MachineStatementV2NewsListener, MachineManageNewsListener {
    @BindView(R.id.machine_statement_date)
    TextView machineStatementDate;
    @BindView(R.id.machine_statement_product_tab)
    TabLayout machineStatementProductTab;
    @BindView(R.id.machine_statement_product_spec_tab)
    TabLayout machineStatementProductSpecTab;
    @BindView(R.id.machine_statement_pram_tab)
    TabLayout machineStatementPramTab;
    @BindView(R.id.machine_statement_param_name)
    TextView machineStatementParamName;
    @BindView(R.id.machine_statement_more)
    TextView machineStatementMore;
    @BindView(R.id.machine_statement_recycle)
    RecyclerView machineStatementRecycle;
    @BindView(R.id.machine_statement_all_number)
    TextView machineStatementAllNumber;
    @BindView(R.id.machine_statement_new_ll)
    LinearLayout machineStatementNewLl;
    @BindView(R.id.machine_statement_activate_ll)
    LinearLayout machineStatementActivateLl;
    @BindView(R.id.machine_statement_cancel_ll)
    LinearLayout machineStatementCancelLl;
    @BindView(R.id.machine_statement_rank_recycle)
    RecyclerView machineStatementRankRecycle;
    @BindView(R.id.machine_statement_rank_more)
    TextView machineStatementRankMore;
    @BindView(R.id.machine_statement_store_all_number)
    TextView machineStatementStoreAllNumber;
    @BindView(R.id.machine_statement_store_rank_recycle)
    RecyclerView machineStatementStoreRankRecycle;
    @BindView(R.id.machine_statement_store_rank_more)
    TextView machineStatementStoreRankMore;
    @BindView(R.id.machine_statement_store_rank_ll)
    LinearLayout machineStatementStoreRankLl;

    /**
     * Created in initData rather than initView because its mode depends on the day extra;
     * initListener needs it to exist already.
     */
    DateChoicePopView dateChoicePopView;
    MachineManageModel machineManageModel = new MachineManageModel();
    /**
     * Specs in tab order, so a spec tab's position indexes into this list.
     */
    List<NormalMapBean> productSpecs = new ArrayList<>();
    List<StatementMachineRankBean.DataBean> dataBeans = new ArrayList<>();
    List<StatementMachineRankBean.DataBean> storeDataBeans = new ArrayList<>();
    List<StatementMachineBean> statementMachineBeans = new ArrayList<>();
    MachineStatementV2Model machineStatementV2Model = new MachineStatementV2Model();
    MachineStatementStoreRankRecycleAdapter machineStatementStoreRankRecycleAdapter;
    MachineStatementRecycleAdapter machineStatementRecycleAdapter;
    MachineStatementRankRecycleAdapter machineStatementRankRecycleAdapter;

    /**
     * year, month and day hold strings or null; null means that part is not chosen and is left out
     * of requests and the date label.
     */
    private String productCode, specSn, type, year, month, day;

    /**
     * Parameter lists keyed by spec key, stored by onGetMachineStatementParam before any spec tab
     * exists.
     */
    private Map<String, List<NormalMapBean>> paramMap;

    /**
     * Parameters of the currently selected spec, in parameter-tab order.
     */
    private List<NormalMapBean> paramList;

    /**
     * Never changes in this activity, so the rank request always asks for the first page.
     */
    private int page = 1;

    /**
     * Preview size for the ranking request, and also the threshold for showing both rank "more"
     * links.
     */
    private int size = 5;

    @Override
    protected void initView() {
        setTitle("设备分析");
        machineStatementRankRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineStatementRankRecycleAdapter = new MachineStatementRankRecycleAdapter(R.layout.machine_statement_rank_recycle_item, dataBeans);
        machineStatementRankRecycle.setAdapter(machineStatementRankRecycleAdapter);

        machineStatementStoreRankRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineStatementStoreRankRecycleAdapter = new MachineStatementStoreRankRecycleAdapter(R.layout.machine_statement_rank_recycle_item, storeDataBeans);
        machineStatementStoreRankRecycle.setAdapter(machineStatementStoreRankRecycleAdapter);

        machineStatementRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineStatementRecycleAdapter = new MachineStatementRecycleAdapter(R.layout.machine_statement_recycle_item, statementMachineBeans);
        machineStatementRecycle.setAdapter(machineStatementRecycleAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.wipes_statment_empty_layout, null);
        machineStatementRecycleAdapter.setEmptyView(view);


        //添加tab
        machineStatementProductTab.addTab(machineStatementProductTab.newTab().setText(ProductTypeEnum.HTM.getName()));
    }

    @Override
    public void initData() {
        productCode = getIntent().getStringExtra("productCode");
        specSn = getIntent().getStringExtra("specSn");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        day = getIntent().getStringExtra("day");
        // A day extra picks mode 0 of the date picker; otherwise mode 1 is used.
        if (day != null) {
            dateChoicePopView = new DateChoicePopView(this, machineStatementDate, 0);
        } else {
            dateChoicePopView = new DateChoicePopView(this, machineStatementDate, 1);
        }

        //获取报表参数
        HashMap<String, String> map = new HashMap<>();
        map.put("productCode", productCode);
        // Specs are requested from its callback, onGetMachineStatementParam, so paramMap is
        // filled before any spec tab selection reads it.
        machineStatementV2Model.getMachineStatementParam(this, map);
        freshDateView();
    }

    private void freshDateView() {
        // With a day set the label shows year, month and day; otherwise it shows only year and
        // month.
        if (day != null) {
            machineStatementDate.setText(year + "年" + month + "月" + day + "日");
        } else {
            machineStatementDate.setText(year + "年" + month + "月");
        }
    }

    @Override
    protected void initListener() {
        machineStatementProductSpecTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position maps into productSpecs, so specSn becomes the chosen spec's
                // key.
                specSn = productSpecs.get(tab.getPosition()).getKey();
                machineStatementPramTab.removeAllTabs();
                // Looks up this spec's parameters; the first tab added to the emptied TabLayout
                // becomes selected, which fires the parameter listener and so freshData.
                paramList = paramMap.get(productSpecs.get(tab.getPosition()).getKey());
                for (int i = 0; i < paramList.size(); i++) {
                    machineStatementPramTab.addTab(machineStatementPramTab.newTab().setText(paramList.get(i).getValue()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        machineStatementPramTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // type is the parameter key sent with requests and passed on to the rank screens;
                // the label shows its display value.
                type = paramList.get(tab.getPosition()).getKey();
                //查询排行榜,设备信息
                machineStatementParamName.setText(paramList.get(tab.getPosition()).getValue());
                freshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The picker reports 0 for an unset part, and 0 becomes null so freshData omits that key;
        // for example, day 0 leaves only year and month in the request and label.
        dateChoicePopView.setOnCommitListener((year, month, day) -> {
            if (year != 0) {
                this.year = year + "";
            } else {
                this.year = null;
            }
            if (month != 0) {
                this.month = month + "";
            } else {
                this.month = null;
            }
            if (day != 0) {
                this.day = day + "";
            } else {
                this.day = null;
            }
            freshDateView();
            freshData();
        });

    }

    @OnClick({R.id.machine_statement_activate_ll, R.id.machine_statement_cancel_ll, R.id.machine_statement_new_ll, R.id.machine_statement_date, R.id.machine_statement_rank_more, R.id.machine_statement_store_rank_more, R.id.machine_statement_more})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.machine_statement_date:
                dateChoicePopView.show();
                break;
            case R.id.machine_statement_more:
                // Passes the current spec, type and date on to the full machine list.
                startActivity(new Intent(MachineStatementV2Activity.this, MachineStatementMoreActivity.class)
                        .putExtra("productCode", productCode)
                        .putExtra("specSn", specSn)
                        .putExtra("type", type)
                        .putExtra("year", year)
                        .putExtra("month", month)
                        .putExtra("day", day));
                break;
            case R.id.machine_statement_rank_more:
                // rankType "1" opens the full machine ranking and "2" the store ranking; this
                // screen sends no date to them.
                startActivity(new Intent(MachineStatementV2Activity.this, MachineStatementRankMoreActivity.class)
                        .putExtra("productCode", productCode)
                        .putExtra("specSn", specSn)
                        .putExtra("type", type)
                        .putExtra("rankType", "1"));
                break;
            case R.id.machine_statement_store_rank_more:
                startActivity(new Intent(MachineStatementV2Activity.this, MachineStatementRankMoreActivity.class)
                        .putExtra("productCode", productCode)
                        .putExtra("specSn", specSn)
                        .putExtra("type", type)
                        .putExtra("rankType", "2"));
                break;
        }
    }

    @Override
    public void onGetStatementMachineSuccess(MyPageBean<StatementMachineBean> statementMachineBeanMyPageBean) {
        // Ten matches the size freshData sets for the machine request, so the link shows only when
        // records exceed that page; for example, a total of 11 shows it.
        if (statementMachineBeanMyPageBean.getTotal() > 10) {
            machineStatementMore.setVisibility(View.VISIBLE);
        } else {
            machineStatementMore.setVisibility(View.GONE);
        }
        // The list is replaced rather than appended, because this preview never pages.
        statementMachineBeans.clear();
        statementMachineBeans.addAll(statementMachineBeanMyPageBean.getRecords());
        machineStatementRecycleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onGetStatementMachineRankSuccess(StatementMachineRankBean statementMachineRankBean) {
        // The device text from the response goes both to the header count and to the rank adapter.
        machineStatementAllNumber.setText(statementMachineRankBean.getDevice());
        // One total decides both rank "more" buttons, compared against the preview size.
        if (statementMachineRankBean.getData().getTotal() > size) {
            machineStatementRankMore.setVisibility(View.VISIBLE);
            machineStatementStoreRankMore.setVisibility(View.VISIBLE);
        } else {
            machineStatementRankMore.setVisibility(View.GONE);
            machineStatementStoreRankMore.setVisibility(View.GONE);
        }
        machineStatementRankRecycleAdapter.setAllNumber(statementMachineRankBean.getDevice());
        // Replaces the preview rows with this response's records, so repeated queries never
        // accumulate.
        dataBeans.clear();
        dataBeans.addAll(statementMachineRankBean.getData().getRecords());
        machineStatementRankRecycleAdapter.notifyDataSetChanged();

        if ("AGENT_ADMIN".equals(type)) {
            machineStatementStoreRankLl.setVisibility(View.GONE);
        } else {
            machineStatementStoreRankLl.setVisibility(View.GONE);
        }
    }


    @Override
    public void onGetPayTypeSuccess(List<NormalMapBean> normalMapBeans) {

    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> normalMapBeanMyPageBean) {
        //去掉HTM
        for (int i = 0; i < normalMapBeanMyPageBean.getRecords().size(); i++) {
            // Strips the HTM product name from each spec label before the tabs are built; this
            // edits the response records, which productSpecs then holds.
            normalMapBeanMyPageBean.getRecords().get(i).setValue(normalMapBeanMyPageBean.getRecords().get(i).getValue().replace(ProductTypeEnum.HTM.getName(), ""));
        }

        productSpecs.clear();
        productSpecs.addAll(normalMapBeanMyPageBean.getRecords());
        machineStatementProductSpecTab.removeAllTabs();
        //添加tab
        for (int i = 0; i < normalMapBeanMyPageBean.getRecords().size(); i++) {
            // Tabs are added unselected, so only the spec matching specSn from the extras is
            // selected, firing the spec listener once for it.
            machineStatementProductSpecTab.addTab(machineStatementProductSpecTab.newTab().setText(productSpecs.get(i).getValue()), false);
            if (productSpecs.get(i).getKey().equals(specSn)) {
                machineStatementProductSpecTab.getTabAt(i).select();
            }
        }
        // Without a passed specSn the first spec is chosen; an empty spec list selects nothing, so
        // no parameter tabs or data load follow.
        if (productSpecs.size() != 0) {
            if (specSn == null) {
                specSn = productSpecs.get(0).getKey();
                machineStatementProductSpecTab.getTabAt(0).select();
            }
        }
    }

    @Override
    public void onGetMachineStatementParam(Map<String, List<NormalMapBean>> stringListMap) {
        // Stored before specs are requested, so the spec listener can look up parameters by key.
        paramMap = stringListMap;
        HashMap<String, Object> map = new HashMap<>();
        map.put("current", "1");
        // Asks for up to 99 specs in a single page.
        map.put("size", "99");
        map.put("productCode", productCode);
        machineManageModel.getProductSpec(this, map);
    }

    /**
     * Sends the rank request with the page and a size of 5, then reuses the same map with size 10
     * for the machine list; year, month and day are added only when set.
     */
    private void freshData() {
        HashMap map = new HashMap<>();
        map.put("productCode", productCode);
        map.put("specSn", specSn);
        map.put("current", page + "");
        map.put("size", size + "");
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
        machineStatementV2Model.getStatementMachineRank(this, map);
        //设备信息
        map.put("size", 10 + "");
        machineStatementV2Model.getStatementMachine(this, map);
    }

    @Override
    public void onGetMachineListSuccess(MyPageBean<MachineListBean> machineListBeanMyPageBean) {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_statement_v2;
    }
}
