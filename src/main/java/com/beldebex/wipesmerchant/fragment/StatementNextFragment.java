/*
 * Shows one level of a statement report. It asks StatementNextModel for a device, store or towel
 * report according to `type`, then draws the reply as a ring pie, a solid pie, a bar chart or a
 * list with a totals sentence. initView restores the arguments and wires the list adapter, and
 * initData seeds the year and sends the first request. The model answers through the listener
 * callbacks. Picking a date in DateChoiceActivity or toggling the sort label changes the fields
 * that freshData sends, and then requests again. Tapping a list row passes the report's child
 * value and the row id to the hosting StatementNextActivity.
 */
package com.beldebex.wipesmerchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.DateChoiceActivity;
import com.beldebex.wipesmerchant.activity.MachineManageActivity;
import com.beldebex.wipesmerchant.activity.ShopManageActivity;
import com.beldebex.wipesmerchant.activity.StatementNextActivity;
import com.beldebex.wipesmerchant.adapter.BarChartManager;
import com.beldebex.wipesmerchant.adapter.PieChartManager;
import com.beldebex.wipesmerchant.adapter.StatementNextRecycleAdapter;
import com.beldebex.wipesmerchant.bean.NormalReportBean;
import com.beldebex.wipesmerchant.bean.StatementCategoryBean;
import com.beldebex.wipesmerchant.bean.WipesReportBean;
import com.beldebex.wipesmerchant.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesmerchant.model.StatementNextModel;
import com.beldebex.wipesmerchant.newsListener.StatementNextNewsListener;
import com.beldebex.wipesmerchant.utils.ColorUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class StatementNextFragment extends BaseFragment implements StatementNextNewsListener {

    @BindView(R.id.statement_next_go_detail_rl)
    RelativeLayout statementNextGoDetailRl;
    @BindView(R.id.statement_next_pie_chart_ll)
    LinearLayout statementNextPieChartLl;
    @BindView(R.id.statement_next_pie_chart)
    PieChart statementNextPieChart;
    @BindView(R.id.statement_next_bar_chart_ll)
    LinearLayout statementNextBarChartLl;
    @BindView(R.id.statement_next_bar_chart)
    BarChart statementNextBarChart;
    @BindView(R.id.statement_next_recycle_ll)
    LinearLayout statementNextRecycleLl;
    @BindView(R.id.statement_next_recycle)
    RecyclerView statementNextRecycle;
    @BindView(R.id.statement_next_number_ll)
    LinearLayout statementNextNumberLl;
    @BindView(R.id.statement_next_number)
    TextView statementNextNumber;
    @BindView(R.id.shop_statement_pram_time)
    TextView shopStatementPramTime;
    @BindView(R.id.shop_statement_pram_sort)
    TextView shopStatementPramSort;
    private String category;
    private String type;
    private String parentId;
    /**
     * Sort order sent only with towel requests; it starts as DESC and the sort label flips it
     * between DESC and ASC.
     */
    private String sort = "DESC";
    StatementNextActivity statementNextActivity;
    StatementNextModel statementNextModel = new StatementNextModel();
    /**
     * The latest towel report. The row click handler reads its child value and the row ids from
     * here, so rows only make sense after a towel report has arrived.
     */
    WipesReportBean wipesReportBean;
    StatementNextRecycleAdapter statementNextRecycleAdapter;
    /**
     * The list handed to the adapter in initView. Replies refill it in place, so the adapter and
     * this field keep sharing one list.
     */
    List<WipesReportBean.DataBean> normalReportBeans = new ArrayList<>();
    /**
     * The year, month and day filters are held as strings. A null month or day is left out of the
     * request, so a year alone asks for the whole year.
     */
    private String year;
    private String month;
    private String day;
    private String productSpecSn;

    /**
     * The system recreates the fragment through this constructor, and initView then takes the
     * arguments back.
     */
    public StatementNextFragment() {
    }

    /**
     * The arguments are kept in fields and in the fragment's arguments. `type` must not be null,
     * because freshData and onViewClick call equals on it.
     */
    public StatementNextFragment(String category, String type, String productSpecSn) {
        this.category = category;
        this.type = type;
        this.productSpecSn = productSpecSn;
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        arguments.putString("type", type);
        arguments.putString("productSpecSn", productSpecSn);
        setArguments(arguments);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_statement_next;
    }

    @Override
    protected void initView() {
        // The arguments bundle is checked first, so a fragment recreated through the empty
        // constructor still gets its category, type and product spec.
        if (getArguments() != null) {
            category = getArguments().getString("category");
            type = getArguments().getString("type");
            productSpecSn = getArguments().getString("productSpecSn");
        }
        // The cast requires the host to be a StatementNextActivity; any other host throws here.
        statementNextActivity = (StatementNextActivity) getActivity();
        statementNextRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built once over the shared list. Later replies only change the list's
        // contents and notify the adapter.
        statementNextRecycleAdapter = new StatementNextRecycleAdapter(R.layout.statement_next_recycle_item, normalReportBeans);
        statementNextRecycle.setAdapter(statementNextRecycleAdapter);
    }

    @Override
    public void initData() {
        Date date = new Date();//当前日期
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy");
        // Only the year is taken from the current time. Month and day stay null, so the first
        // towel request filters by year alone.
        year = sdf.format(date);
        freshData();
        shopStatementPramTime.setText(year);
    }

    /**
     * Builds the request map and picks the model call by `type`. Each reply comes back through the
     * callbacks of this listener. Device and store requests carry only the category and, if set,
     * the parent id. An unknown type sends nothing.
     */
    public void freshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("category", category);
        // The id is added only after setParentId has stored a non-null value. Without it the
        // request asks for the top level.
        if (parentId != null) {
            map.put("id", parentId);
        }
        if (type.equals("DEVICE")) {//设备明细
            statementNextModel.getDeviceReport(this, map);
        } else if (type.equals("SHOP")) {//商户明细
            statementNextModel.getStoreReport(this, map);
        } else if (type.equals("TOWEL")) {//毛巾明细
            // The detail row is hidden for towel reports, which have no management screen in
            // onViewClick.
            statementNextGoDetailRl.setVisibility(View.GONE);
            statementNextGoDetailRl.setVisibility(View.GONE);
            statementNextNumberLl.setVisibility(View.VISIBLE);
            // Only towel requests carry the product spec, year, sort and the optional month and
            // day.
            map.put("productSpecSn", productSpecSn);
            map.put("year", year);
            map.put("sort", sort);
            if (month != null) {
                map.put("month", month);
            }
            if (day != null) {
                map.put("day", day);
            }
            statementNextModel.getWipesReport(this, map);
        }
    }

    public void setParentId(String id) {
        // Setting the id does not trigger a request. freshData has to be called afterwards for the
        // new id to take effect.
        this.parentId = id;
    }

    @Override
    protected void initListener() {
        shopStatementPramTime.setOnClickListener(v -> {
            // Request code 0 is the value that onActivityResult checks before it reads the chosen
            // date.
            startActivityForResult(new Intent(getActivity(), DateChoiceActivity.class), 0);//请求码为0
        });

        shopStatementPramSort.setOnClickListener(v -> {
            // Each tap flips the order, shows the matching label and requests again at once. Any
            // value other than ASC or DESC changes neither the order nor the label.
            if (sort.equals("ASC")) {
                sort = "DESC";
                shopStatementPramSort.setText("升序\u2191");
            } else if (sort.equals("DESC")) {
                sort = "ASC";
                shopStatementPramSort.setText("降序\u2193");
            }
            freshData();
        });

        statementNextRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes into the last towel report's data. This matches the visible
            // rows because the TABLE branch refills the shared list from that same data.
            statementNextActivity.goNext(wipesReportBean.getChild(), wipesReportBean.getData().get(position).getId());
        });
    }

    @OnClick(R.id.statement_next_go_detail_rl)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.statement_next_go_detail_rl:
                // Each type opens its own management screen. The towel case opens nothing.
                if (type.equals("DEVICE")) {
                    startActivity(new Intent(getActivity(), MachineManageActivity.class));
                } else if (type.equals("SHOP")) {
                    startActivity(new Intent(getActivity(), ShopManageActivity.class));
                } else if (type.equals("TOWEL")) {
                }
                break;
        }
    }

    @Override
    public void onGetCategorySuccess(List<StatementCategoryBean> list) {

    }

    @Override
    public void onGetNormalReportSuccess(NormalReportBean normalReportBean) {
        // The reply's own type string picks the chart, not this fragment's `type`. A TABLE reply
        // draws nothing here.
        if (normalReportBean.getType().equals("DONUT")) {
            statementNextPieChartLl.setVisibility(View.VISIBLE);
            PieChartManager pieChartManager = new PieChartManager(statementNextPieChart);
            List<PieEntry> pieEntries = new ArrayList<>();
            // Sums every value for the ring label. For example, values 3 and 5 give 8, and the
            // label is 8 followed by a fixed suffix.
            int all = 0;
            for (int i = 0; i < normalReportBean.getData().size(); i++) {
                pieEntries.add(new PieEntry(normalReportBean.getData().get(i).getValue(), normalReportBean.getData().get(i).getKey()));
                all += normalReportBean.getData().get(i).getValue();
            }
            pieChartManager.showRingPieChart(pieEntries, ColorUtil.getColors(), all + "家");
            // invalidate forces the chart to redraw with the new data.
            statementNextPieChart.invalidate();
        } else if (normalReportBean.getType().equals("PIE")) {
            statementNextPieChartLl.setVisibility(View.VISIBLE);
            PieChartManager pieChartManager = new PieChartManager(statementNextPieChart);
            List<PieEntry> pieEntries = new ArrayList<>();
            for (int i = 0; i < normalReportBean.getData().size(); i++) {
                pieEntries.add(new PieEntry(normalReportBean.getData().get(i).getValue(), normalReportBean.getData().get(i).getKey()));
            }
            pieChartManager.showSolidPieChart(pieEntries, ColorUtil.getColors());
            statementNextPieChart.invalidate();
        } else if (normalReportBean.getType().equals("BAR")) {
            statementNextBarChartLl.setVisibility(View.VISIBLE);
            BarChartManager barChartManager = new BarChartManager(statementNextBarChart);
            List<String> xValues = new ArrayList<>();
            List<BarEntry> values = new ArrayList<>();
            for (int i = 0; i < normalReportBean.getData().size(); i++) {
                // The bar x position is the item index and its key goes into the label list at the
                // same index. For example, (A,3),(B,5) gives bars (0,3),(1,5) with labels A and B.
                values.add(new BarEntry(i, normalReportBean.getData().get(i).getValue()));
                xValues.add(normalReportBean.getData().get(i).getKey());
            }
            barChartManager.showBarChart(values, ColorUtil.getColors(), xValues);
            statementNextBarChart.invalidate();
        } else if (normalReportBean.getType().equals("TABLE")) {

        }
    }

    @Override
    public void onGetWipesReportSuccess(WipesReportBean wipesReportBean) {
        // The report is stored before any branch runs, so the row click handler always sees the
        // latest towel reply, whatever its type.
        this.wipesReportBean = wipesReportBean;
        if (wipesReportBean.getType().equals("DONUT")) {
            statementNextPieChartLl.setVisibility(View.VISIBLE);
            PieChartManager pieChartManager = new PieChartManager(statementNextPieChart);
            List<PieEntry> pieEntries = new ArrayList<>();
            int all = 0;
            for (int i = 0; i < wipesReportBean.getData().size(); i++) {
                pieEntries.add(new PieEntry(wipesReportBean.getData().get(i).getValue(), wipesReportBean.getData().get(i).getKey()));
                all += wipesReportBean.getData().get(i).getValue();
            }
            pieChartManager.showRingPieChart(pieEntries, ColorUtil.getColors(), all + "家");
            statementNextPieChart.invalidate();
        } else if (wipesReportBean.getType().equals("PIE")) {
            statementNextPieChartLl.setVisibility(View.VISIBLE);
            PieChartManager pieChartManager = new PieChartManager(statementNextPieChart);
            List<PieEntry> pieEntries = new ArrayList<>();
            for (int i = 0; i < wipesReportBean.getData().size(); i++) {
                pieEntries.add(new PieEntry(wipesReportBean.getData().get(i).getValue(), wipesReportBean.getData().get(i).getKey()));
            }
            pieChartManager.showSolidPieChart(pieEntries, ColorUtil.getColors());
            statementNextPieChart.invalidate();
        } else if (wipesReportBean.getType().equals("BAR")) {
            statementNextBarChartLl.setVisibility(View.VISIBLE);
            BarChartManager barChartManager = new BarChartManager(statementNextBarChart);
            List<String> xValues = new ArrayList<>();
            List<BarEntry> values = new ArrayList<>();
            for (int i = 0; i < wipesReportBean.getData().size(); i++) {
                values.add(new BarEntry(i, wipesReportBean.getData().get(i).getValue()));
                xValues.add(wipesReportBean.getData().get(i).getKey());
            }
            barChartManager.showBarChart(values, ColorUtil.getColors(), xValues);
            statementNextBarChart.invalidate();
        } else if (wipesReportBean.getType().equals("TABLE")) {
            // The totals sentence and the list container appear only on the towel screen. The font
            // tags colour the total, dry, wet and amount figures.
            if (type.equals("TOWEL")) {//如果是毛巾复类
                statementNextNumber.setText(Html.fromHtml("总计售出<font color='#F9802D'>" + wipesReportBean.getTotal().getTotalNumber() + "</font>条毛巾,其中干毛巾<font color='#F9802D'>" + wipesReportBean.getTotal().getDryNumber() + "</font>条,湿毛巾<font color='#F9802D'>" + wipesReportBean.getTotal().getWetNumber() + "</font>条,总金额<font color='#F9802D'>" + wipesReportBean.getTotal().getTotalAmount() + "</font>元。"));
                statementNextRecycleLl.setVisibility(View.VISIBLE);
            }
            int all = 0;
            // The grand total is summed before the list changes and is handed to the adapter. For
            // example, row values 2, 4 and 4 give 10.
            for (int i = 0; i < wipesReportBean.getData().size(); i++) {
                all += wipesReportBean.getData().get(i).getValue();
            }
            statementNextRecycleAdapter.makeAllNumber(all);
            // Clears and refills the shared list instead of replacing it, so the adapter's notify
            // sees the new rows.
            normalReportBeans.clear();
            normalReportBeans.addAll(wipesReportBean.getData());
            statementNextRecycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for request code 0 is handled. A cancelled picker leaves the
        // filters unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            // getIntExtra falls back to 0, so a missing extra and an explicit 0 both mean unset.
            // That field becomes null and freshData leaves it out.
            if (data.getIntExtra("year", 0) != 0) {
                year = data.getIntExtra("year", 0) + "";
            } else {
                year = null;
            }
            if (data.getIntExtra("month", 0) != 0) {
                month = data.getIntExtra("month", 0) + "";
            } else {
                month = null;
            }
            if (data.getIntExtra("day", 0) != 0) {
                day = data.getIntExtra("day", 0) + "";
            } else {
                day = null;
            }

            // The label shows only the parts that are set. For example, month 5 with no day shows
            // the year, a dash and 5, and the next request carries no day.
            if (day == null && month == null) {
                shopStatementPramTime.setText(year);
            } else if (day == null) {
                shopStatementPramTime.setText(year + "-" + month);
            } else {
                shopStatementPramTime.setText(year + "-" + month + "-" + day);
            }
            freshData();
        }
    }
}
