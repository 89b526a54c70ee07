/*
 * Shows a paged sales statement for one product spec, with a totals header above the rows and a
 * filter popup opened from the title bar. initView builds the list and the popup, initData sets
 * the period to the current year, and onResume restarts at page 1 through freshData. freshData
 * sends the current filters to StatementV2Model, which answers through onGetListSuccess for rows
 * and onGetStatementSheetSuccess for the header totals. The filter fields are shared state: radio
 * groups and picker activities write them, commit reloads from page 1, and load-more asks for the
 * next page with the same filters.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.StatementRecycleAdapter;
import com.beldebex.wipesmerchant.bean.AreaListBean;
import com.beldebex.wipesmerchant.bean.AvailableAreaRecycleBean;
import com.beldebex.wipesmerchant.bean.MachineSummaryBean;
import com.beldebex.wipesmerchant.bean.ProductAreaRecycleBean;
import com.beldebex.wipesmerchant.bean.StatementRecycleBean;
import com.beldebex.wipesmerchant.bean.StatementSheetBean;
import com.beldebex.wipesmerchant.bean.UserTypeRecycleBean;
import com.beldebex.wipesmerchant.common.MachineTypeEnum;
import com.beldebex.wipesmerchant.model.StatementV2Model;
import com.beldebex.wipesmerchant.newsListener.AgentAreaNewsListener;
import com.beldebex.wipesmerchant.newsListener.StatementV2NewsListener;
import com.beldebex.wipesmerchant.utils.PopMakeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both listener interfaces are implemented so the model can call back into this screen; only the
 * list and sheet callbacks do anything here.
 */
public class ShopStatementV2Activity extends BaseActivity implements StatementV2NewsListener, AgentAreaNewsListener {

    @BindView(R.id.statement_recycle)
    RecyclerView statementRecycle;

    // pop
    RadioGroup stateRg, humidityRg, lengthRg;
    RadioButton stateRb1, stateRb2, stateRb3, humidityRb1, humidityRb2, humidityRb3, lengthRb1, lengthRb2, lengthRb3;
    LinearLayout agentTvLl, shopStatementPramShopLl;
    TextView areaTv, agentTv, shopTv, timeTv, pramResetTv, pramCommitTv;
    // pop

    StatementV2Model statementV2Model = new StatementV2Model();
    /**
     * This list is shared with the adapter, so onGetListSuccess changes it in place and then calls
     * notifyDataSetChanged.
     */
    List<StatementRecycleBean.RecordsBean> statementRecycleBeans = new ArrayList<>();
    StatementRecycleAdapter statementRecycleAdapter;
    StatementSheetBean statementSheetBean;
    TextView allNumberTv;//售出汇总
    TextView titleRight;//筛选

    // pop
    PopupWindow statementPramPop;
    // pop

    private int page = 1, size = 10;
    /**
     * A null filter is left out of the request map. Region, agent and shop come from
     * onActivityResult, the type filters come from the radio groups, and year is always sent.
     */
    private String agentId, shopId, dataType = null, humidityType = null, lengthType = null,
            regionId, year, month, day, productSpecSn;//产品编号

    @Override
    protected int intiLayout() {
        return R.layout.fragment_statement_v2;
    }

    @Override
    protected void initView() {
        // The productSpecSn extra must be supplied, because initView calls equals on it below.
        setTitle(getIntent().getStringExtra("productName") + "报表");
        productSpecSn = getIntent().getStringExtra("productSpecSn");
        titleRight = findViewById(R.id.base_title_right);
        // The click lambda reads statementPramPop only when tapped, so it is safe that the popup
        // is created later in this method.
        setTitleRight("筛选", view -> PopMakeUtil.showLeftPop(ShopStatementV2Activity.this, titleRight, statementPramPop));

        statementRecycle.setLayoutManager(new LinearLayoutManager(this));
        statementRecycleAdapter = new StatementRecycleAdapter(R.layout.statement_recycle_item, statementRecycleBeans);
        statementRecycle.setAdapter(statementRecycleAdapter);

        // The header is added through addHeaderView, so it sits above the rows. allNumberTv lives
        // in this header and is filled by onGetStatementSheetSuccess.
        View headView = LayoutInflater.from(this).inflate(R.layout.main_statement_v2_recycle_header, null);
        statementRecycleAdapter.addHeaderView(headView);
        allNumberTv = headView.findViewById(R.id.main_statement_v2_recycle_header_number);

        // pop
        View statementPramPopView = LayoutInflater.from(this).inflate(R.layout.shop_statement_pram_pop, null);

        areaTv = statementPramPopView.findViewById(R.id.shop_statement_pram_area);
        agentTvLl = statementPramPopView.findViewById(R.id.shop_statement_pram_agent_ll);
        shopStatementPramShopLl = statementPramPopView.findViewById(R.id.shop_statement_pram_shop_ll);
        agentTv = statementPramPopView.findViewById(R.id.shop_statement_pram_agent);
        shopTv = statementPramPopView.findViewById(R.id.shop_statement_pram_shop);
        timeTv = statementPramPopView.findViewById(R.id.shop_statement_pram_time);
        pramResetTv = statementPramPopView.findViewById(R.id.shop_statement_pram_reset);
        pramCommitTv = statementPramPopView.findViewById(R.id.shop_statement_pram_commit);
        stateRg = statementPramPopView.findViewById(R.id.shop_statement_order_state_rg);
        humidityRg = statementPramPopView.findViewById(R.id.shop_statement_order_humidity_rg);
        lengthRg = statementPramPopView.findViewById(R.id.shop_statement_order_length_rg);
        stateRb1 = statementPramPopView.findViewById(R.id.shop_statement_order_state_rb1);
        stateRb2 = statementPramPopView.findViewById(R.id.shop_statement_order_state_rb2);
        stateRb3 = statementPramPopView.findViewById(R.id.shop_statement_order_state_rb3);
        humidityRb1 = statementPramPopView.findViewById(R.id.shop_statement_order_humidity_rb1);
        humidityRb2 = statementPramPopView.findViewById(R.id.shop_statement_order_humidity_rb2);
        humidityRb3 = statementPramPopView.findViewById(R.id.shop_statement_order_humidity_rb3);
        lengthRb1 = statementPramPopView.findViewById(R.id.shop_statement_order_length_rb1);
        lengthRb2 = statementPramPopView.findViewById(R.id.shop_statement_order_length_rb2);
        lengthRb3 = statementPramPopView.findViewById(R.id.shop_statement_order_length_rb3);
        // The popup is built after every view lookup. The looked-up views stay usable whether or
        // not the popup is showing.
        statementPramPop = PopMakeUtil.makeWidthMatchPop(ShopStatementV2Activity.this, statementPramPopView);
        // pop
        if(productSpecSn.equals(MachineTypeEnum.Q5S.getType())){
            stateRg.setVisibility(View.GONE);
        }else if(productSpecSn.equals(MachineTypeEnum.Q5.getType())){
            shopStatementPramShopLl.setVisibility(View.GONE);
            stateRg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        //初始化为本年数据
        Date date = new Date();
        // Formats with the default locale, giving a four-digit year string.
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        year = yearFormat.format(date);
        // Clearing month and day makes the default range the whole year. The reset button calls
        // initData to restore this same state.
        month = null;
        day = null;
        timeTv.setText(year);
    }

    private void freshData() {
        // page and size are always put. Each optional filter is put only when non-null. year and
        // productSpecSn are put unconditionally, even if year was set to null by the date picker.
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "" + size);
        if (dataType != null)
            map.put("orderType", dataType);
        if (regionId != null)
            map.put("regionId", regionId);
        if (agentId != null)
            map.put("agentId", agentId);
        if (shopId != null)
            map.put("shopId", shopId);
        if (humidityType != null)
            map.put("humidityType", humidityType);
        if (lengthType != null)
            map.put("lengthType", lengthType);
        map.put("year", year);
        map.put("productSpecSn", productSpecSn);
        if (month != null)
            map.put("month", month);
        if (day != null)
            map.put("day", day);
        statementV2Model.getStatementList(ShopStatementV2Activity.this, map);
        //订单量汇总
        if (page == 1) {
            statementV2Model.getStatementSheet(ShopStatementV2Activity.this, map);
        }
    }

    @Override
    protected void initListener() {
        //加载更多
        statementRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, so the response has current above 1 and
                // onGetListSuccess appends instead of replacing.
                page++;
                freshData();
            }
        });
        //时间选择
        timeTv.setOnClickListener(view -> {
            startActivityForResult(new Intent(ShopStatementV2Activity.this, DateChoiceActivity.class), 0);
        });
        //区域
        areaTv.setOnClickListener(view -> {
            startActivityForResult(new Intent(ShopStatementV2Activity.this, AgentAreaSelectActivity.class), 111);
        });
        //门店选择（搜索）
        shopTv.setOnClickListener(view -> {
            startActivityForResult(new Intent(ShopStatementV2Activity.this, ShopStatementV2SearchActivity.class).putExtra("searchType", 3), 333);
        });
        //订单状态
        stateRg.setOnCheckedChangeListener((radioGroup, id) -> {
            // The first button clears the filter, and the others set a string code. The value only
            // takes effect on the next commit or resume.
            switch (id) {
                case R.id.shop_statement_order_state_rb1:
                    dataType = null;
                    break;
                case R.id.shop_statement_order_state_rb2:
                    dataType = "0";
                    break;
                case R.id.shop_statement_order_state_rb3:
                    dataType = "1";
                    break;
            }
        });
        //湿度
        humidityRg.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.shop_statement_order_humidity_rb1:
                    humidityType = null;
                    break;
                case R.id.shop_statement_order_humidity_rb2:
                    humidityType = "0";
                    break;
                case R.id.shop_statement_order_humidity_rb3:
                    humidityType = "1";
                    break;
            }
        });
        //长度
        lengthRg.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.shop_statement_order_length_rb1:
                    lengthType = null;
                    break;
                case R.id.shop_statement_order_length_rb2:
                    lengthType = "1";
                    break;
                case R.id.shop_statement_order_length_rb3:
                    lengthType = "2";
                    break;
            }
        });
        //重置
        pramResetTv.setOnClickListener(view -> {
            // Clears the shop choice and restores the current-year period. Nothing is fetched
            // until commit or the next resume.
            shopTv.setText("全部");
            shopId = null;
            // performClick checks the first button, which fires the group's listener and sets that
            // filter back to null.
            stateRb1.performClick();
            humidityRb1.performClick();
            initData();
        });
        //提交
        pramCommitTv.setOnClickListener(view -> {
            // Going back to page 1 makes freshData fetch the summary too, and makes
            // onGetListSuccess replace the list instead of appending.
            page = 1;
            freshData();
            statementPramPop.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. The request code tells which picker answered: 0 for time,
        // 111 for area, 222 for agent, 333 for shop.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case 0: {
                    // An extra of 0 counts as not chosen and becomes null. For example, a nonzero
                    // year with month 3 and day 0 gives year and month set, day null, and a label
                    // of the year followed by "-3", with no zero padding.
                    int y = data.getIntExtra("year", 0);
                    if (y != 0)
                        year = y + "";
                    else
                        year = null;
                    int m = data.getIntExtra("month", 0);
                    if (m != 0)
                        month = m + "";
                    else
                        month = null;
                    int d = data.getIntExtra("day", 0);
                    if (d != 0)
                        day = d + "";
                    else
                        day = null;

                    // The label shows only the parts that were chosen: year, year-month, or
                    // year-month-day.
                    if (day == null && month == null)
                        timeTv.setText(year);
                    else if (day == null)
                        timeTv.setText(year + "-" + month);
                    else
                        timeTv.setText(year + "-" + month + "-" + day);
                    break;
                }

                case 111:{
                    // The picked bean's key becomes the region filter, and its value is shown as
                    // the label.
                    ProductAreaRecycleBean bean = (ProductAreaRecycleBean) data.getSerializableExtra("agentAreaBean");
                    areaTv.setText(bean.getValue());
                    regionId =bean.getKey();
                    break;
                }

                case 222: {
                    // Stores the picked agent's id as the filter and shows its name.
                    agentTv.setText(data.getStringExtra("searchName"));
                    agentId = data.getStringExtra("searchId");
                    break;
                }

                case 333: {
                    // A null searchId, which comes from the picker's "全部" row, leaves shopId null,
                    // so no shop filter is sent.
                    shopTv.setText(data.getStringExtra("searchName"));
                    shopId = data.getStringExtra("searchId");
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a value just returned from a picker is applied
        // in this reload even without pressing commit.
        page = 1;
        freshData();
    }

    @Override
    public void onGetListSuccess(StatementRecycleBean statementRecycleBean) {
        // Page 1 replaces the accumulated rows, and any later page appends to them.
        if (statementRecycleBean.getCurrent() == 1) {
            statementRecycleBeans.clear();
        }
        statementRecycleBeans.addAll(statementRecycleBean.getRecords());
        statementRecycleAdapter.notifyDataSetChanged();

        // Compares the rows gathered so far with the server total. loadMoreEnd stops further
        // load-more, and loadMoreComplete allows the next request.
        if (statementRecycleBeans.size() >= statementRecycleBean.getTotal()) {
            statementRecycleAdapter.loadMoreEnd();
        } else {
            statementRecycleAdapter.loadMoreComplete();
        }
    }

    /**
     * This callback and the other empty ones below exist only to satisfy the listener interfaces.
     */
    @Override
    public void onGetMachineSummarySuccess(List<MachineSummaryBean> machineSummaryBeans) {

    }

    @Override
    public void onGetUserTypeListSuccess(UserTypeRecycleBean userTypeRecycleBean) {

    }

    @Override
    public void onGetAreaListSuccess(List<AreaListBean> areaListBeans) {

    }

    @Override
    public void onGetStatementSheetSuccess(StatementSheetBean statementSheetBean) {
        this.statementSheetBean = statementSheetBean;
        // The counts are wrapped in font tags so Html.fromHtml colours them. The text reports the
        // total, dry and wet counts and the total amount.
        allNumberTv.setText(Html.fromHtml("总计售出<font color='#F9802D'>" + statementSheetBean.getTotalNumber() +
                "</font>条毛巾,其中干毛巾<font color='#F9802D'>" + statementSheetBean.getDryNumber() +
                "</font>条,湿毛巾<font color='#F9802D'>" + statementSheetBean.getWetNumber() +
                "</font>条,总金额<font color='#F9802D'>" + statementSheetBean.getTotalAmount() + "</font>元。"));
    }

    @Override
    public void onGetAvailableAreaListSuccess(List<AvailableAreaRecycleBean> availableAreaRecycleBeans) {

    }

    @Override
    public void onGetProductAreaListSuccess(List<ProductAreaRecycleBean> productAreaRecycleBeans) {

    }
}
