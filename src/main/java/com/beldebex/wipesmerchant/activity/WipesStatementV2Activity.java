/*
 * Shows one product's statement records, filtered by spec, parameter type and a year/month/day
 * date, and lets the user open a fuller list. initData reads the intent extras and asks for the
 * parameter map, whose callback stores it and then asks for the product specs.
 * onGetProductSpecSuccess builds the spec tabs and selects one; that fills the parameter tabs, and
 * selecting a parameter sets type and calls freshData, whose result fills the recycler.
 * initListener uses dateChoicePopView, which initData creates, so initData must run first.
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
import com.beldebex.wipesmerchant.adapter.WipesStatementRecycleAdapter;
import com.beldebex.wipesmerchant.bean.MachineListBean;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.StatementMachineRankBean;
import com.beldebex.wipesmerchant.bean.StatementWipesBean;
import com.beldebex.wipesmerchant.bean.StatementWipesRankBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.common.ProductTypeEnum;
import com.beldebex.wipesmerchant.model.MachineManageModel;
import com.beldebex.wipesmerchant.model.WipesStatementV2Model;
import com.beldebex.wipesmerchant.newsListener.MachineManageNewsListener;
import com.beldebex.wipesmerchant.newsListener.WipesStatementV2NewsListener;
import com.beldebex.wipesmerchant.view.DateChoicePopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WipesStatementV2Activity extends BaseActivity implements WipesStatementV2NewsListener, MachineManageNewsListener {

    // ---- Year / Month / Day state (nullable = not selected) ----
    private String year;
    /**
     * Held as strings from the extras or the date picker. freshData sends only the non-null parts,
     * and freshDateView drops the day from the label when day is null.
     */
    private String month;
    private String day;

    /**
     * Taken from the intent and sent with every request this screen makes.
     */
    private String productCode;
    /**
     * Stays null until the spec list arrives if no extra supplied it; onGetProductSpecSuccess then
     * falls back to the first spec.
     */
    private String specSn;  // Currently selected specification key

    @BindView(R.id.wipes_statement_recycle)
    RecyclerView wipesStatementRecycle;
    @BindView(R.id.wipes_statement_date)
    TextView wipesStatementDate;
    @BindView(R.id.wipes_statement_all_ll)
    LinearLayout wipesStatementAllLl;
    @BindView(R.id.wipes_statement_wet_ll)
    LinearLayout wipesStatementWetLl;
    @BindView(R.id.wipes_statement_dry_ll)
    LinearLayout wipesStatementDryLl;
    @BindView(R.id.wipes_statement_amount_ll)
    LinearLayout wipesStatementAmountLl;
    @BindView(R.id.wipes_statement_pram_tab)
    TabLayout wipesStatementPramTab;
    @BindView(R.id.wipes_statement_param_name)
    TextView wipesStatementParamName;
    @BindView(R.id.wipes_statement_product_spec_tab)
    TabLayout wipesStatementProductSpecTab;
    @BindView(R.id.wipes_statement_product_tab)
    TabLayout wipesStatementProductTab;

    @BindView(R.id.wipes_statement_more)
    TextView wipesStatementMore;

    /**
     * Built in initData in mode 0 when a day extra was passed, otherwise in mode 1.
     */
    DateChoicePopView dateChoicePopView;

    MachineManageModel machineManageModel = new MachineManageModel();
    List<NormalMapBean> productSpecs = new ArrayList<>();
    List<StatementMachineRankBean.DataBean> dataBeans = new ArrayList<>();
    List<StatementWipesBean> statementWipesBeans = new ArrayList<>();
    WipesStatementRecycleAdapter wipesStatementRecycleAdapter;
    MachineStatementRankRecycleAdapter machineStatementRankRecycleAdapter;

    WipesStatementV2Model wipesStatementV2Model = new WipesStatementV2Model();

    /**
     * Key of the selected parameter tab. It stays null until a parameter tab is selected, and
     * freshData sends it as it is.
     */
    private String type;

    /**
     * Only the first page of size records is fetched here. size is also the threshold for showing
     * the more link.
     */
    private int page = 1;
    private int size = 10;

    /**
     * Maps a spec key to its parameter list. It is filled by onGetWipesStatementParam before the
     * specs are requested, so the spec tab listener can read it.
     */
    private Map<String, List<NormalMapBean>> paramMap;
    /**
     * Parameter list of the selected spec; the parameter tab listener indexes it by tab position.
     */
    private List<NormalMapBean> paramList;


    @Override
    protected int intiLayout() {
        return R.layout.activity_wipes_statement_v2;
    }

    @Override
    protected void initView() {
        setTitle("毛巾分析");

        wipesStatementRecycle.setLayoutManager(new LinearLayoutManager(this));
        wipesStatementRecycleAdapter = new WipesStatementRecycleAdapter(R.layout.wipes_statement_recycle_item, statementWipesBeans);
        wipesStatementRecycle.setAdapter(wipesStatementRecycleAdapter);
        // Shown by the adapter whenever statementWipesBeans is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.wipes_statment_empty_layout, null);
        wipesStatementRecycleAdapter.setEmptyView(emptyView);

        // The product row gets a single tab, labelled with the HTM name; spec labels later have
        // that name stripped.
        wipesStatementProductTab.addTab(wipesStatementProductTab.newTab().setText(ProductTypeEnum.HTM.getName()));
    }

    @Override
    public void initData() {
        // A missing extra leaves its field null, which later decides the picker mode, the label
        // and which date parts are sent.
        productCode = getIntent().getStringExtra("productCode");
        specSn = getIntent().getStringExtra("specSn");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        day = getIntent().getStringExtra("day");

        if (day != null) {
            dateChoicePopView = new DateChoicePopView(this, wipesStatementDate, 0);
        } else {
            dateChoicePopView = new DateChoicePopView(this, wipesStatementDate, 1);
        }

        HashMap<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("productCode", productCode);
        // First network step. The spec request is made only from this request's callback.
        wipesStatementV2Model.getWipesStatementParam(WipesStatementV2Activity.this, requestParams);

        freshDateView();
    }

    private void freshDateView() {
        if (day != null) {
            // Label format is year年month月day日, or year年month月 when no day is set.
            wipesStatementDate.setText(year + "年" + month + "月" + day + "日");
        } else {
            wipesStatementDate.setText(year + "年" + month + "月");
        }
    }

    @Override
    protected void initListener() {
        wipesStatementProductSpecTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Rebuilds the parameter tabs for the chosen spec. Adding the first tab to an
                // empty TabLayout selects it, so the parameter listener runs for position 0 and
                // loads data without a separate call.
                WipesStatementV2Activity.this.specSn = productSpecs.get(tab.getPosition()).getKey();

                wipesStatementPramTab.removeAllTabs();

                paramList = paramMap.get(productSpecs.get(tab.getPosition()).getKey());
                for (int i = 0; i < paramList.size(); i++) {
                    wipesStatementPramTab.addTab(wipesStatementPramTab.newTab().setText(paramList.get(i).getValue()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        wipesStatementPramTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both the key and the label come from paramList at the same position, so
                // paramList must match the tabs currently shown.
                WipesStatementV2Activity.this.type = paramList.get(tab.getPosition()).getKey();
                wipesStatementParamName.setText(paramList.get(tab.getPosition()).getValue());
                freshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The picker reports 0 for a part that was not chosen. That part becomes null, so
        // freshData omits it, and a day of 0 switches the label to year and month only.
        dateChoicePopView.setOnCommitListener((choicedYear, choicedMonth, choicedDay) -> {
            if (choicedYear != 0) {
                year = "" + choicedYear;
            } else {
                year = null;
            }
            if (choicedMonth != 0) {
                month = "" + choicedMonth;
            } else {
                month = null;
            }
            if (choicedDay != 0) {
                day = "" + choicedDay;
            } else {
                day = null;
            }
            freshDateView();
            freshData();
        });
    }

    //region ======================== Network Callbacks ========================

    @Override
    public void onGetWipesStatementParam(Map<String, List<NormalMapBean>> paramMap) {
        // Stored before the spec request, because selecting a spec tab reads this map.
        WipesStatementV2Activity.this.paramMap = paramMap;
        HashMap<String, Object> params = new HashMap<>();
        // Asks for the first page of up to 99 specs, so a single request covers the tabs.
        params.put("current", "1");
        params.put("size", "99");
        params.put("productCode", productCode);
        machineManageModel.getProductSpec(WipesStatementV2Activity.this, params);
    }

    @Override
    public void onGetStatementWipesSuccess(MyPageBean<StatementWipesBean> bean) {
        // For example, a total of 23 with size 10 shows the more link, while a total of 10 hides
        // it.
        if (bean.getTotal() > size) {
            wipesStatementMore.setVisibility(View.VISIBLE);
        } else {
            wipesStatementMore.setVisibility(View.GONE);
        }
        // The list is cleared and refilled in place, because the adapter holds this same list
        // instance.
        statementWipesBeans.clear();
        statementWipesBeans.addAll(bean.getRecords());
        wipesStatementRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetStatementWipesRankSuccess(StatementWipesRankBean bean) {

    }

    @Override
    public void onGetMachineListSuccess(MyPageBean<MachineListBean> myPageBean) {

    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> myPageBean) {
        for (int i = 0; i < myPageBean.getRecords().size(); i++) {
            // Removes the HTM product name from each spec label, since the product tab already
            // shows it.
            myPageBean.getRecords().get(i).setValue(myPageBean.getRecords().get(i).getValue().replace(ProductTypeEnum.HTM.getName(), ""));
        }
        productSpecs.clear();
        productSpecs.addAll(myPageBean.getRecords());

        wipesStatementProductSpecTab.removeAllTabs();

        for (int i = 0; i < myPageBean.getRecords().size(); i++) {
            // Tabs are added unselected so that adding them fires no listener. Only the spec
            // matching specSn is selected explicitly, which then fills the parameter tabs.
            wipesStatementProductSpecTab.addTab(wipesStatementProductSpecTab.newTab().setText(myPageBean.getRecords().get(i).getValue()), false);

            if (productSpecs.get(i).getKey().equals(specSn)) {
                wipesStatementProductSpecTab.getTabAt(i).select();
            }
        }

        // Used when no spec was passed in. If specSn is set but matches no key, no tab is selected
        // and no data is requested.
        if (productSpecs.size() != 0 && specSn == null) {
            specSn = productSpecs.get(0).getKey();

            wipesStatementProductSpecTab.getTabAt(0).select();
        }
    }

    @Override
    public void onGetPayTypeSuccess(List<NormalMapBean> list) {

    }

    //endregion ======================== Network Callbacks ========================

    /**
     * Reload statement data for the current spec, date-range, and type.
     */
    private void freshData() {
        // productCode, specSn and type are put even when null, while the date parts are added only
        // when set.
        HashMap requestParams = new HashMap<>();
        requestParams.put("productCode", productCode);
        requestParams.put("specSn", specSn);
        requestParams.put("current", "" + page);
        requestParams.put("size", "" + size);
        requestParams.put("type", type);
        if (year != null) {
            requestParams.put("year", year);
        }
        if (month != null) {
            requestParams.put("month", month);
        }
        if (day != null) {
            requestParams.put("day", day);
        }
        wipesStatementV2Model.getStatementWipes(WipesStatementV2Activity.this, requestParams);
    }

    /**
     * Handle all click events via single @OnClick annotation.
     */
    @OnClick({R.id.wipes_statement_all_ll, R.id.wipes_statement_wet_ll, R.id.wipes_statement_dry_ll,
            R.id.wipes_statement_amount_ll, R.id.wipes_statement_date, R.id.wipes_statement_more})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.wipes_statement_date:
                dateChoicePopView.show();
                break;
            case R.id.wipes_statement_more:
                // Passes the current filters on to the more screen, including any that are null.
                startActivity(new Intent(WipesStatementV2Activity.this, WipesStatementMoreActivity.class)
                        .putExtra("productCode", productCode)
                        .putExtra("specSn", specSn)
                        .putExtra("type", type)
                        .putExtra("year", year)
                        .putExtra("month", month)
                        .putExtra("day", day));
                break;
        }
    }
}
