/*
 * Lists balance records month by month, starting from one month and stepping back through earlier
 * ones. There are three tabs: the first two reload from the current month and the third opens a
 * month picker. year and month hold the month to request next. freshData sends them to
 * TradingRecordModel, and onGetTradingRecordSuccess appends whatever comes back. Scrolling to the
 * end steps back one month and requests again. The temporary fields hold the dialog's pick until
 * it is confirmed.
 */
package com.beldebex.wipesmerchant.activity;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;
import com.beldebex.wipesmerchant.adapter.TradingRecordRecycleAdapter;
import com.beldebex.wipesmerchant.bean.TradingRecordRecycleBean;
import com.beldebex.wipesmerchant.model.TradingRecordModel;
import com.beldebex.wipesmerchant.newsListener.TradingRecordNewsListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TradingRecordActivity extends BaseActivity implements TradingRecordNewsListener {
    @BindView(R.id.trading_record_tab)
    TabLayout tradingRecordTab;
    @BindView(R.id.trading_record_recycle)
    RecyclerView tradingRecordRecycle;

    List<TradingRecordRecycleBean> tradingRecordRecycleBeans = new ArrayList<>();
    TradingRecordRecycleAdapter tradingRecordRecycleAdapter;
    TradingRecordModel tradingRecordModel = new TradingRecordModel();

    AlertDialog dateDialog;
    /**
     * The month that freshData requests, 1 to 12, paired with year. Both stay zero until initData
     * runs.
     */
    private int year;
    private int month;
    /**
     * The dialog's pick is held apart from year and month, so cancelling leaves the requested
     * month unchanged.
     */
    private int temporaryYear;
    private int temporaryMonth;

    @Override
    protected int intiLayout() {
        return R.layout.activity_trading_record;
    }

    @Override
    protected void initView() {
        setTitle("余额记录");
        tradingRecordTab.addTab(tradingRecordTab.newTab().setText("全部"));
        tradingRecordTab.addTab(tradingRecordTab.newTab().setText("本月"));
        tradingRecordTab.addTab(tradingRecordTab.newTab().setText("筛选"));
        tradingRecordRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the list object itself, so appending to or clearing the list and
        // then notifying updates the view.
        tradingRecordRecycleAdapter = new TradingRecordRecycleAdapter(R.layout.trading_record_recycle_item, R.layout.trading_record_recycle_item_header, tradingRecordRecycleBeans);
        tradingRecordRecycle.setAdapter(tradingRecordRecycleAdapter);
        makeDatePickerDialog();
    }

    @Override
    public void initData() {
        Date date = new Date();
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
        year = Integer.parseInt(sdfYear.format(date));
        // month is parsed from two digits, so a value like 03 becomes 3.
        month = Integer.parseInt(sdfMonth.format(date));
        // Results are appended, so clearing first keeps a reload from stacking on top of the old
        // rows.
        tradingRecordRecycleBeans.clear();
        freshData();
    }

    private void freshData() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Each month asks for one page of up to 1000 records. Paging moves by month, not by page.
        hashMap.put("current", "1");
        hashMap.put("size", "1000");
        // year is zero only before initData has run, and then the year and month filter is left
        // out.
        if (year != 0) {
            hashMap.put("year", year + "");
            hashMap.put("month", month + "");
        }
        tradingRecordModel.getTradingRecord(this, hashMap);
    }

    @Override
    protected void initListener() {
        tradingRecordTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                    // Both tabs reset to the current month and reload.
                    case 1:
                        initData();
                        break;
                    case 2:
                        dateDialog.show();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Selecting the tab that is already selected fires only onTabReselected, so the
                // picker dialog is reopened here.
                if (tab.getPosition() == 2)
                    dateDialog.show();
            }
        });
        tradingRecordRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Steps back one month and wraps the year: month 1 of year Y becomes month 12 of
                // year Y-1. The list is not cleared, so the older month's rows are appended below.
                month--;
                if (month == 0) {
                    month = 12;
                    year--;
                }
                freshData();
            }
        });
    }

    @Override
    public void onGetTradingRecordSuccess(List<TradingRecordRecycleBean> tradingRecordRecycleBeans) {
        this.tradingRecordRecycleBeans.addAll(tradingRecordRecycleBeans);
        // A batch of exactly one item ends load-more. Any other size, zero included, lets the next
        // scroll request the previous month.
        if (tradingRecordRecycleBeans.size() == 1)
            tradingRecordRecycleAdapter.loadMoreEnd();
        else
            tradingRecordRecycleAdapter.loadMoreComplete();
        tradingRecordRecycleAdapter.notifyDataSetChanged();
    }

    private void makeDatePickerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View inflate = inflater.inflate(R.layout.date_alert, null);
        DatePicker datePicker = inflate.findViewById(R.id.date_alert_dp);
        DatePicker.OnDateChangedListener onDateChangedListener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                temporaryYear = year;
                // DatePicker counts months from 0, so January arrives as 0 and is stored as 1.
                temporaryMonth = monthOfYear + 1;
            }
        };
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String[] dateString = sdf.format(date).split("-");
        // Seeds the picker with today, turning the 1-based month back to 0-based. The temporary
        // fields get the same values, so confirming without touching the picker selects the
        // current month.
        datePicker.init(Integer.parseInt(dateString[0]), Integer.parseInt(dateString[1]) - 1, Integer.parseInt(dateString[2]), onDateChangedListener);
        temporaryYear = Integer.parseInt(dateString[0]);
        temporaryMonth = Integer.parseInt(dateString[1]);
        // Hide the day column so that only year and month can be picked
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The day column is found by the platform's internal id name. If the id or the view is
            // absent, the day stays visible, but only year and month are read anyway.
            int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
            if (daySpinnerId != 0) {
                View daySpinner = datePicker.findViewById(daySpinnerId);
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }
            }
        }
        // Cancelling leaves year and month as they were.
        inflate.findViewById(R.id.date_alert_exit).setOnClickListener(v -> dateDialog.cancel());
        inflate.findViewById(R.id.date_alert_commit).setOnClickListener(v -> {
            // Confirming copies the pick, clears the old rows and requests the picked month.
            year = temporaryYear;
            month = temporaryMonth;
            dateDialog.dismiss();
            tradingRecordRecycleBeans.clear();
            freshData();
        });
        builder.setView(inflate);
        dateDialog = builder.create();
        // A transparent window background lets the inflated layout draw its own background.
        dateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
