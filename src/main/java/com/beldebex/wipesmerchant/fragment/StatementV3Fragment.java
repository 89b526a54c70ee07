/*
 * Shows statistics for one product type: machine counts, plus month, yesterday and today towel
 * counts and income, with arrows comparing today to yesterday. initData requests the spec list
 * from MachineManageModel and records the current year, month and day. onGetProductSpecSuccess
 * then rebuilds the spec tabs with a "全部" entry in front. Selecting a spec tab, or the fragment
 * being shown again, calls freshData, which sends the current filters to StatementV3Model;
 * onGetStatementHomeSuccess writes the reply into the bound views. The two detail buttons pass the
 * same filter fields to their detail activities.
 */
package com.beldebex.wipesmerchant.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.MachineStatementV2Activity;
import com.beldebex.wipesmerchant.activity.WipesStatementV2Activity;
import com.beldebex.wipesmerchant.bean.MachineListBean;
import com.beldebex.wipesmerchant.bean.NormalMapBean;
import com.beldebex.wipesmerchant.bean.StatementHomeBean;
import com.beldebex.wipesmerchant.bean.baseBean.MyPageBean;
import com.beldebex.wipesmerchant.common.ProductTypeEnum;
import com.beldebex.wipesmerchant.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesmerchant.model.MachineManageModel;
import com.beldebex.wipesmerchant.model.StatementV3Model;
import com.beldebex.wipesmerchant.newsListener.MachineManageNewsListener;
import com.beldebex.wipesmerchant.newsListener.StatementV3NewsListener;
import com.beldebex.wipesmerchant.utils.Lib_StaticClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 新版统计页
 */
public class StatementV3Fragment extends BaseFragment implements MachineManageNewsListener, StatementV3NewsListener {
    //状态栏
    @BindView(R.id.statement_v3_status_bar)
    View statementV3StatusBar;
    //产品种类的tab
    @BindView(R.id.fragment_statement_v3_product_tab)
    TabLayout fragmentStatementV3ProductTab;
    //机型的tab
    @BindView(R.id.fragment_statement_v3_product_spec_tab)
    TabLayout fragmentStatementV3ProductSpecTab;
    //机台统计详情按钮
    @BindView(R.id.statement_v3_machine_detail)
    TextView statementV3MachineDetail;
    //机台统计模块标题
    @BindView(R.id.statement_v3_machine_number_all_title)
    TextView statementV3MachineNumberAllTitle;
    //机台总数
    @BindView(R.id.statement_v3_machine_number_all)
    TextView statementV3MachineNumberAll;
    //机台激活统计模块标题
    @BindView(R.id.statement_v3_machine_number_activate_title)
    TextView statementV3MachineNumberActivateTitle;
    //激活机台总数
    @BindView(R.id.statement_v3_machine_number_activate)
    TextView statementV3MachineNumberActivate;
    //机台注销统计模块标题
    @BindView(R.id.statement_v3_machine_number_cancel_title)
    TextView statementV3MachineNumberCancelTitle;
    //注销机台总数
    @BindView(R.id.statement_v3_machine_number_cancel)
    TextView statementV3MachineNumberCancel;
    //机台新增统计模块标题
    @BindView(R.id.statement_v3_machine_number_new_title)
    TextView statementV3MachineNumberNewTitle;
    //新增机台总数
    @BindView(R.id.statement_v3_machine_number_new)
    TextView statementV3MachineNumberNew;
    //月份
    @BindView(R.id.statement_v3_month)
    TextView statementV3Month;
    //昨天
    @BindView(R.id.statement_v3_yesterday)
    TextView statementV3Yesterday;
    //今天
    @BindView(R.id.statement_v3_today)
    TextView statementV3Today;
    //月总出巾数
    @BindView(R.id.statement_v3_all_total_month)
    TextView statementV3AllTotalMonth;
    //昨日总出巾数
    @BindView(R.id.statement_v3_all_total_yesterday)
    TextView statementV3AllTotalYesterday;
    //今日总出巾数
    @BindView(R.id.statement_v3_all_total_today)
    TextView statementV3AllTotalToday;
    //今日总出巾数上升/下降
    @BindView(R.id.statement_v3_all_total_today_img)
    ImageView statementV3AllTotalTodayImg;
    //月湿巾出巾数
    @BindView(R.id.statement_v3_wet_total_month)
    TextView statementV3WetTotalMonth;
    //昨日湿巾出巾数
    @BindView(R.id.statement_v3_wet_total_yesterday)
    TextView statementV3WetTotalYesterday;
    //今日湿巾出巾数
    @BindView(R.id.statement_v3_wet_total_today)
    TextView statementV3WetTotalToday;
    //今日湿巾出巾数上升/下降
    @BindView(R.id.statement_v3_wet_total_today_img)
    ImageView statementV3WetTotalTodayImg;
    //月干巾出巾数
    @BindView(R.id.statement_v3_dry_total_month)
    TextView statementV3DryTotalMonth;
    //昨日干巾出巾数
    @BindView(R.id.statement_v3_dry_total_yesterday)
    TextView statementV3DryTotalYesterday;
    //今日干巾出巾数
    @BindView(R.id.statement_v3_dry_total_today)
    TextView statementV3DryTotalToday;
    //今日干巾出巾数上升/下降
    @BindView(R.id.statement_v3_dry_total_today_img)
    ImageView statementV3DryTotalTodayImg;
    //月收入
    @BindView(R.id.statement_v3_all_amount_month)
    TextView statementV3AllAmountMonth;
    //昨日收入
    @BindView(R.id.statement_v3_all_amount_yesterday)
    TextView statementV3AllAmountYesterday;
    //今日收入
    @BindView(R.id.statement_v3_all_amount_today)
    TextView statementV3AllAmountToday;
    //今日收入上升/下降
    @BindView(R.id.statement_v3_all_amount_today_img)
    ImageView statementV3AllAmountTodayImg;

    /**
     * Fetches the spec list; the reply arrives in onGetProductSpecSuccess because this fragment is
     * passed as the listener.
     */
    MachineManageModel machineManageModel = new MachineManageModel();
    /**
     * Kept in the same order as the spec tabs, so tab position i maps to productSpecs.get(i);
     * index 0 is the "全部" entry added in onGetProductSpecSuccess.
     */
    List<NormalMapBean> productSpecs = new ArrayList<>();
    /**
     * Used by freshData; its reply arrives in onGetStatementHomeSuccess.
     */
    StatementV3Model statementV3Model = new StatementV3Model();
    /**
     * Never reassigned here; it matches the single product tab added in initView and goes into
     * every request and detail intent.
     */
    private String productCode = ProductTypeEnum.HTM.name();//产品种类 恒温毛巾机
    /**
     * Set from productSpecs by the spec tab listener, so it stays null until a spec list has been
     * received and a tab selected.
     */
    private String specSn;//机型
    /**
     * Like regionId, sent in the statistics request only when non-null and passed to both detail
     * screens as it is.
     */
    private String agentId;//代理商id
    private String regionId;//区域id
    /**
     * Year, month and day are set once in initData as zero-padded strings, so every later refresh
     * reuses that date until initData runs again.
     */
    private String year; //年
    private String month; //月
    private String day; //日

    @Override
    protected int setContentView() {
        return R.layout.fragment_statement_v3;
    }

    @Override
    protected void initView() {
        // Sizes the status bar placeholder to the full screen width and the bar height held in
        // Lib_StaticClass.
        statementV3StatusBar.setLayoutParams(new LinearLayout.LayoutParams(Lib_StaticClass.screenWidth, Lib_StaticClass.barHeight));
        //初始化产品种类tab
        fragmentStatementV3ProductTab.addTab(fragmentStatementV3ProductTab.newTab().setText("恒温毛巾机"));
    }

    @Override
    public void initData() {
        //获取机型列表
        HashMap<String, Object> map1 = new HashMap<>();
        // Page "1" with size "99" is sent as strings, so the reply is the first page of up to that
        // many specs.
        map1.put("current", "1");
        map1.put("size", "99");
        map1.put("productCode", productCode);
        // Asynchronous, so the spec tab row stays empty until onGetProductSpecSuccess runs.
        machineManageModel.getProductSpec(this, map1);
        //获取时间
        Date date = new Date();
        // Each pattern pads to a fixed width using the default time zone, e.g. month 3 becomes
        // "03" and day 7 becomes "07".
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatter_month = new SimpleDateFormat("MM");
        SimpleDateFormat formatter_day = new SimpleDateFormat("dd");
        year = formatter_year.format(date);
        month = formatter_month.format(date);
        day = formatter_day.format(date);
    }

    @Override
    protected void initListener() {
        fragmentStatementV3ProductSpecTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position lookup relies on productSpecs and the tab list being built in the
                // same order; tab 0 gives the key of the "全部" entry, which onGetProductSpecSuccess
                // never sets.
                specSn = productSpecs.get(tab.getPosition()).getKey();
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

    /**
     * Both buttons send the same seven filter values; specSn is still null if the spec list has
     * not arrived yet.
     */
    @OnClick({R.id.statement_v3_machine_detail, R.id.statement_v3_wipes_detail})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.statement_v3_machine_detail://机台统计详情
                startActivity(new Intent(getActivity(), MachineStatementV2Activity.class)
                        .putExtra("productCode", productCode)
                        .putExtra("specSn", specSn)
                        .putExtra("agentId", agentId)
                        .putExtra("regionId", regionId)
                        .putExtra("year", year)
                        .putExtra("month", month)
                        .putExtra("day", day)
                );
                break;
            case R.id.statement_v3_wipes_detail://毛巾统计详情
                startActivity(new Intent(getActivity(), WipesStatementV2Activity.class)
                        .putExtra("productCode", productCode)
                        .putExtra("specSn", specSn)
                        .putExtra("agentId", agentId)
                        .putExtra("regionId", regionId)
                        .putExtra("year", year)
                        .putExtra("month", month)
                        .putExtra("day", day)
                );
                break;
        }
    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> data) {
        // Clearing first stops a repeated reply from duplicating entries and shifting tab
        // positions.
        productSpecs.clear();
        //增加“全部”选项
        NormalMapBean allSpec = new NormalMapBean();
        // Only the label is set; this entry represents all specs and sits at position 0.
        allSpec.setValue("全部");
        //优化页面文字，去除机型中的 “恒温毛巾机”
        for (int i = 0; i < data.getRecords().size(); i++) {
            // Removes the product type name from each spec label, so a label made of that name
            // plus a model suffix keeps only the suffix; a null label throws NullPointerException
            // here.
            data.getRecords().get(i).setValue(data.getRecords().get(i).getValue().replace(ProductTypeEnum.HTM.getName(), ""));
        }
        //把全部选项和其他机型添加进机型列表
        productSpecs.add(allSpec);
        productSpecs.addAll(data.getRecords());
        // Tabs are rebuilt only after productSpecs is complete, because the selection listener
        // reads productSpecs by tab position.
        fragmentStatementV3ProductSpecTab.removeAllTabs();
        //设置默认机型规格为全部
        if (productSpecs.size() != 0) {
            specSn = productSpecs.get(0).getKey();
        }
        for (int i = 0; i < productSpecs.size(); i++) {
            // TabLayout selects the first tab added to an empty layout, which runs the listener
            // from initListener and so issues the first statistics request.
            fragmentStatementV3ProductSpecTab.addTab(fragmentStatementV3ProductSpecTab.newTab().setText(productSpecs.get(i).getValue()));
        }
    }

    /**
     * Required by MachineManageNewsListener; this page takes no action on machine-list replies.
     */
    @Override
    public void onGetMachineListSuccess(MyPageBean<MachineListBean> data) {

    }

    /**
     * Required by MachineManageNewsListener; this page takes no action on pay type replies.
     */
    @Override
    public void onGetPayTypeSuccess(List<NormalMapBean> data) {

    }

    /* StatementV3NewsListener */
    //获取首页统计信息
    @Override
    public void onGetStatementHomeSuccess(StatementHomeBean data) {
        //机台数
        statementV3MachineNumberAll.setText(data.getDeviceReport().getTotalNumber());
        // Each value is set as the string from the reply, so each report object returned by the
        // getters must be non-null or this method throws NullPointerException.
        statementV3MachineNumberActivate.setText(data.getDeviceReport().getActiveNumber());
        statementV3MachineNumberCancel.setText(data.getDeviceReport().getLogoutNumber());
        statementV3MachineNumberNew.setText(data.getDeviceReport().getNetIncreaseNumber());
        //总统计
        statementV3AllTotalMonth.setText(data.getTowelTotalReport().getTotalNumber());
        statementV3WetTotalMonth.setText(data.getTowelTotalReport().getWetNumber());
        statementV3DryTotalMonth.setText(data.getTowelTotalReport().getDryNumber());
        statementV3AllAmountMonth.setText(data.getTowelTotalReport().getTotalAmount());
        //昨日统计
        statementV3AllTotalYesterday.setText(data.getTowelLastReport().getTotalNumber());
        statementV3WetTotalYesterday.setText(data.getTowelLastReport().getWetNumber());
        statementV3DryTotalYesterday.setText(data.getTowelLastReport().getDryNumber());
        statementV3AllAmountYesterday.setText(data.getTowelLastReport().getTotalAmount());
        //今日统计
        statementV3AllTotalToday.setText(data.getTowelReport().getTotalNumber());
        statementV3WetTotalToday.setText(data.getTowelReport().getWetNumber());
        statementV3DryTotalToday.setText(data.getTowelReport().getDryNumber());
        statementV3AllAmountToday.setText(data.getTowelReport().getTotalAmount());
        //图标显示逻辑
        if (Integer.parseInt(data.getTowelReport().getTotalNumber()) > Integer.parseInt(data.getTowelLastReport().getTotalNumber())){
            // A higher count today than yesterday shows the up arrow, a lower one shows the down
            // arrow, and equal hides it; e.g. today "12" against yesterday "9" shows up.
            statementV3AllTotalTodayImg.setVisibility(View.VISIBLE);
            statementV3AllTotalTodayImg.setImageResource(R.mipmap.wipes_statement_up);
        }else if (Integer.parseInt(data.getTowelReport().getTotalNumber()) < Integer.parseInt(data.getTowelLastReport().getTotalNumber())){
            statementV3AllTotalTodayImg.setVisibility(View.VISIBLE);
            statementV3AllTotalTodayImg.setImageResource(R.mipmap.wipes_statement_down);
        }else {
            // GONE rather than INVISIBLE, so the icon takes no space when the counts match.
            statementV3AllTotalTodayImg.setVisibility(View.GONE);
        }
        // Counts go through Integer.parseInt, so a null, empty or decimal string such as "3.0"
        // throws NumberFormatException and the remaining icons are not updated.
        if (Integer.parseInt(data.getTowelReport().getWetNumber()) > Integer.parseInt(data.getTowelLastReport().getWetNumber())){
            statementV3WetTotalTodayImg.setVisibility(View.VISIBLE);
            statementV3WetTotalTodayImg.setImageResource(R.mipmap.wipes_statement_up);
        }else if (Integer.parseInt(data.getTowelReport().getWetNumber()) < Integer.parseInt(data.getTowelLastReport().getWetNumber())){
            statementV3WetTotalTodayImg.setVisibility(View.VISIBLE);
            statementV3WetTotalTodayImg.setImageResource(R.mipmap.wipes_statement_down);
        }else {
            statementV3WetTotalTodayImg.setVisibility(View.GONE);
        }
        if (Integer.parseInt(data.getTowelReport().getDryNumber()) > Integer.parseInt(data.getTowelLastReport().getDryNumber())){
            statementV3DryTotalTodayImg.setVisibility(View.VISIBLE);
            statementV3DryTotalTodayImg.setImageResource(R.mipmap.wipes_statement_up);
        }else if (Integer.parseInt(data.getTowelReport().getDryNumber()) < Integer.parseInt(data.getTowelLastReport().getDryNumber())){
            statementV3DryTotalTodayImg.setVisibility(View.VISIBLE);
            statementV3DryTotalTodayImg.setImageResource(R.mipmap.wipes_statement_down);
        }else {
            statementV3DryTotalTodayImg.setVisibility(View.GONE);
        }
        // Income is parsed as double, so "12.50" against "12.5" compares equal and hides the icon,
        // while a null amount throws NullPointerException.
        if (Double.parseDouble(data.getTowelReport().getTotalAmount()) > Double.parseDouble(data.getTowelLastReport().getTotalAmount())){
            statementV3AllAmountTodayImg.setVisibility(View.VISIBLE);
            statementV3AllAmountTodayImg.setImageResource(R.mipmap.wipes_statement_up);
        }else if (Double.parseDouble(data.getTowelReport().getTotalAmount()) < Double.parseDouble(data.getTowelLastReport().getTotalAmount())){
            statementV3AllAmountTodayImg.setVisibility(View.VISIBLE);
            statementV3AllAmountTodayImg.setImageResource(R.mipmap.wipes_statement_down);
        }else {
            statementV3AllAmountTodayImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads statistics each time the fragment becomes visible again; hiding it sends no
        // request.
        if (!hidden){
            freshData();
        }
    }

    /**
     * Builds the request from the current filter fields and leaves out any that are null, so no
     * null value goes into the map; the reply updates the views through onGetStatementHomeSuccess.
     */
    private void freshData() {
        //首页统计请求参数
        HashMap<String, String> map = new HashMap<>();
        //产品种类
        map.put("productCode", productCode);
        //机型规格id
        if (specSn != null)
            map.put("specSn", specSn);
        //代理商id
        if (agentId != null)
            map.put("agentId", agentId);
        //区域id
        if (regionId != null)
            map.put("regionId", regionId);
        //现在的年份
        if (year != null)
            map.put("year", year);
        //现在的月份
        if (month != null)
            map.put("month", month);
        //现在的的日期
        if (day != null)
            map.put("day", day);
        // Passes this fragment as the StatementV3NewsListener that receives the reply.
        statementV3Model.getStatementHome(StatementV3Fragment.this, map);
    }

}
