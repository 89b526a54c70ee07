/*
 * Robolectric tests that drive the statement screens against a stub server whose seeded data the
 * tests edit before a screen loads. After each launch or click they let the main looper settle,
 * then check three things: the views, the rows in a RecyclerView, and the last request body sent
 * to an endpoint. A test edits data through server.data() and reads requests through
 * server.lastBody, so an edit only shows in responses requested after it. The helpers lay lists
 * out so paging fires and work the date pop-up by its child positions. They also drain started
 * activities so follow() sees the intended screen.
 */
package com.beldebex.wipesmerchant;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldebex.wipesmerchant.activity.AgentAreaSelectActivity;
import com.beldebex.wipesmerchant.activity.DateChoiceActivity;
import com.beldebex.wipesmerchant.activity.MachineStatementMoreActivity;
import com.beldebex.wipesmerchant.activity.MachineStatementRankMoreActivity;
import com.beldebex.wipesmerchant.activity.MachineStatementV2Activity;
import com.beldebex.wipesmerchant.activity.MainActivity;
import com.beldebex.wipesmerchant.activity.MemberManageActivity;
import com.beldebex.wipesmerchant.activity.ShopStatementV2Activity;
import com.beldebex.wipesmerchant.activity.ShopStatementV2SearchActivity;
import com.beldebex.wipesmerchant.activity.SpecialUserActivity;
import com.beldebex.wipesmerchant.activity.StatementActivity;
import com.beldebex.wipesmerchant.activity.StatementNextActivity;
import com.beldebex.wipesmerchant.activity.WipesStatementHomeActivity;
import com.beldebex.wipesmerchant.activity.WipesStatementMoreActivity;
import com.beldebex.wipesmerchant.activity.WipesStatementV2Activity;
import com.beldebex.wipesmerchant.bean.ProductAreaRecycleBean;
import com.beldebex.wipesmerchant.bean.StatementMachineBean;
import com.beldebex.wipesmerchant.fragment.StatementNextFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Statement tab, the machine and towel analysis screens, and the older statement chain. */
public class StatementJobsTest extends JobTestBase {

    // ---------------------------------------------------------------- helpers

    private JsonObject statement() {
        // Returns the live "statement" section of the seeded data; tests mutate it in place and
        // expect the next response for that endpoint to carry the change.
        return server.data().getAsJsonObject("statement");
    }

    private String sent(String path, String field) {
        // Reads one field of the last JSON body posted to the path; yields null only when the
        // field is absent, which is how assertNull checks that a filter such as specSn or day was
        // left out.
        JsonElement v = server.lastBody(path).getAsJsonObject().get(field);
        return v == null ? null : v.getAsString();
    }

    /** Lays the list out so its rows bind (binding the last row asks for the next page). */
    private RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Three measure, layout and settle passes, because binding the last row asks for the next
        // page; each settle lets that page arrive so the following pass binds the new last row and
        // may ask for another.
        for (int i = 0; i < 3; i++) {
            // Height is AT_MOST 40000 so every loaded row gets a view holder, not just those
            // within one screen's height, which rowText relies on.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, 40000);
            settle();
        }
        return rv;
    }

    private static List<?> rows(RecyclerView rv) {
        // Assumes the list's adapter is a BaseQuickAdapter and returns its backing data, so counts
        // include rows that were loaded but not bound.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        // Needs the row to have a bound view holder, so call list() first; an unbound position
        // throws a NullPointerException here.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static List<String> tabs(TabLayout tabLayout) {
        List<String> out = new ArrayList<>();
        // String.valueOf turns a tab with no text into "null" rather than failing.
        for (int i = 0; i < tabLayout.getTabCount(); i++) out.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        return out;
    }

    private static PopupWindow pop() {
        // Robolectric keeps the most recently shown PopupWindow on the application shadow; a
        // pop-up closed earlier is still returned, so callers check isShowing().
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** In the shown date pop-up: picks month mode, the given month of this year, and 确定. */
    private void pickMonth(int month) {
        PopupWindow pop = pop();
        // Fails fast if the click under test did not open the pop-up.
        assertTrue(pop.isShowing());
        ViewGroup root = (ViewGroup) pop.getContentView();
        // Child positions are hard-coded: root child 0 is the title bar, whose child 1 holds the
        // mode buttons and child 2 is 确定; root child 1 holds the month NumberPicker at index 1. A
        // layout change breaks this helper.
        ViewGroup title = (ViewGroup) root.getChildAt(0);
        ViewGroup modes = (ViewGroup) title.getChildAt(1);
        // Switches to month mode before the picker value is set, matching the order of taps a user
        // would make.
        modes.getChildAt(1).performClick();
        ((NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).setValue(month);
        title.getChildAt(2).performClick();
        settle();
        // Closing on 确定 is part of the contract checked here, so a confirm that leaves the pop-up
        // open fails the test.
        assertFalse(pop.isShowing());
    }

    private static int icon(Activity activity, int id) {
        ImageView img = activity.findViewById(id);
        // Yields the mipmap id the arrow was built from, or 0 while it is hidden, so
        // assertEquals(0, ...) means no arrow.
        return img.getVisibility() == View.VISIBLE ? shadowOf(img.getDrawable()).getCreatedFromResId() : 0;
    }

    private MainActivity statementTab() {
        MainActivity main = logInToMain();
        click(main, R.id.tab_statement);
        // getNextStartedActivity removes one intent per call, so this empties the queue; otherwise
        // a later follow() would pick up the ad screen instead of the one the test clicked to.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the ad screen the start opens
        }
        return main;
    }

    private static void addRows(JsonArray rows, int upTo) {
        // Precondition: the array is non-empty, since the last row is the template for every copy.
        JsonObject last = rows.get(rows.size() - 1).getAsJsonObject();
        // Numbers continue from the current size; for example a 10-row array with upTo 25 gains 15
        // copies titled 门店11 to 门店25, and upTo at or below the size adds nothing.
        for (int i = rows.size() + 1; i <= upTo; i++) {
            JsonObject row = last.deepCopy();
            row.addProperty("title", String.format("门店%02d", i));
            rows.add(row);
        }
    }

    private String thisYear() {
        // Uses the device clock, as the screens do for their default year, so expectations follow
        // whatever year the tests run in.
        return String.valueOf(LocalDate.now().getYear());
    }

    // ---------------------------------------------------------------- Statement tab

    @Test
    public void statementTabShowsSpecTabsAndTotalsWithArrows() {
        MainActivity main = statementTab();
        TabLayout specs = main.findViewById(R.id.fragment_statement_v3_product_spec_tab);
        assertEquals(List.of("全部", "Q5S", "Q5", "A8"), tabs(specs));
        // The 全部 tab sends no specSn at all rather than an empty one.
        assertNull(sent("report/home", "specSn"));
        assertEquals("HTM", sent("report/home", "productCode"));
        assertEquals("4", text(main, R.id.statement_v3_machine_number_all));
        assertEquals("3", text(main, R.id.statement_v3_machine_number_activate));
        assertEquals("1520", text(main, R.id.statement_v3_all_total_month));
        assertEquals("48", text(main, R.id.statement_v3_all_total_yesterday));
        assertEquals("52", text(main, R.id.statement_v3_all_total_today));
        assertEquals("62.40", text(main, R.id.statement_v3_all_amount_today));
        // Today's 52 towels is above yesterday's 48, so the towel arrow points up; the wet-towel
        // total points down.
        assertEquals(R.mipmap.wipes_statement_up, icon(main, R.id.statement_v3_all_total_today_img));
        assertEquals(R.mipmap.wipes_statement_down, icon(main, R.id.statement_v3_wet_total_today_img));
        assertEquals(R.mipmap.wipes_statement_up, icon(main, R.id.statement_v3_all_amount_today_img));

        // a spec tab reloads the totals for that spec; equal figures hide the arrow
        JsonObject today = statement().getAsJsonObject("home").getAsJsonObject("towelReport");
        // Setting today's count to 48 makes it equal yesterday's 48, so the arrow should
        // disappear.
        today.addProperty("totalNumber", "48");
        today.addProperty("totalAmount", "57.6");
        // Tab 2 is Q5 in the list 全部, Q5S, Q5, A8, hence the Q5 expected in the request.
        specs.getTabAt(2).select();
        settle();
        assertEquals("Q5", sent("report/home", "specSn"));
        assertEquals(0, icon(main, R.id.statement_v3_all_total_today_img));
        assertEquals(0, icon(main, R.id.statement_v3_all_amount_today_img));
    }

    // ---------------------------------------------------------------- machine analysis

    private MachineStatementV2Activity machineAnalysis() {
        MainActivity main = statementTab();
        click(main, R.id.statement_v3_machine_detail);
        // follow() takes the screen that the click just started, so the queue must already be
        // clear of the ad screen.
        return follow(main, MachineStatementV2Activity.class);
    }

    @Test
    public void machineAnalysisShowsTabsRankAndTableAndDatePopUpReloads() {
        MachineStatementV2Activity screen = machineAnalysis();
        assertEquals(List.of("Q5S", "Q5", "A8"), tabs(screen.findViewById(R.id.machine_statement_product_spec_tab)));
        assertEquals(List.of("按代理商", "按店铺", "按区域"), tabs(screen.findViewById(R.id.machine_statement_pram_tab)));
        // No 全部 tab here, so the first spec, Q5S, is sent from the start and 按代理商 maps to type
        // AGENT.
        assertEquals("Q5S", sent("report/deviceAnalysis/listTotal", "specSn"));
        assertEquals("AGENT", sent("report/deviceAnalysis/listIncrease", "type"));
        LocalDate now = LocalDate.now();
        // The default label is today's date with month and day padded to two digits.
        assertEquals(String.format("%d年%02d月%02d日", now.getYear(), now.getMonthValue(), now.getDayOfMonth()),
                text(screen, R.id.machine_statement_date));

        assertEquals("24", text(screen, R.id.machine_statement_all_number));
        RecyclerView rank = list(screen.getWindow().getDecorView(), R.id.machine_statement_rank_recycle);
        assertEquals(5, rows(rank).size());
        assertEquals("门店01", rowText(rank, 0, R.id.machine_statement_rank_recycle_item_title));
        // Percent is the row's count over the total: 7 of 24 machines is 29.1667%, shown with two
        // decimals as 29.17.
        assertEquals("（29.17%）", rowText(rank, 0, R.id.machine_statement_rank_recycle_item_percent));
        assertEquals("7台", rowText(rank, 0, R.id.machine_statement_rank_recycle_item_number));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.machine_statement_rank_more).getVisibility());
        RecyclerView table = list(screen.getWindow().getDecorView(), R.id.machine_statement_recycle);
        assertEquals(10, rows(table).size());
        assertEquals("门店02", rowText(table, 1, R.id.machine_statement_recycle_item_admin));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.machine_statement_more).getVisibility());

        ((TabLayout) screen.findViewById(R.id.machine_statement_pram_tab)).getTabAt(1).select();
        settle();
        // Selecting 按店铺 updates the column header and switches the request type to SHOP.
        assertEquals("按店铺", text(screen, R.id.machine_statement_param_name));
        assertEquals("SHOP", sent("report/deviceAnalysis/listIncrease", "type"));

        click(screen, R.id.machine_statement_date);
        pickMonth(3);
        // After month mode the label drops the day and does not pad the month, and neither
        // endpoint is sent a day.
        assertEquals(now.getYear() + "年3月", text(screen, R.id.machine_statement_date));
        assertEquals("3", sent("report/deviceAnalysis/listIncrease", "month"));
        assertNull(sent("report/deviceAnalysis/listIncrease", "day"));
        assertNull(sent("report/deviceAnalysis/listTotal", "day"));
    }

    @Test
    public void machineMorePagesAndNewDateStartsAgainAtFirstPage() {
        // Grows the seeded increase list to 25 rows so the list needs a second page.
        addRows(statement().getAsJsonArray("deviceIncrease"), 25);
        MachineStatementV2Activity analysis = machineAnalysis();
        click(analysis, R.id.machine_statement_more);
        MachineStatementMoreActivity more = follow(analysis, MachineStatementMoreActivity.class);
        RecyclerView rv = list(more.getWindow().getDecorView(), R.id.machine_statement_recycle);
        // All 25 rows are only reached because list() bound the last row of the first page, which
        // sent current 2.
        assertEquals(25, rows(rv).size());
        assertEquals("2", sent("report/deviceAnalysis/listIncrease", "current"));
        assertEquals("门店25", ((StatementMachineBean) rows(rv).get(24)).getTitle());

        // The more screen's title-right text opens the same date pop-up.
        more.getTitleRight().performClick();
        pickMonth(2);
        assertEquals(thisYear() + "年2月", more.getTitleRight().getText().toString());
        // A new month resets paging to current 1 and replaces the rows with a single first page of
        // 20 instead of appending to the 25.
        assertEquals("1", sent("report/deviceAnalysis/listIncrease", "current"));
        assertEquals("2", sent("report/deviceAnalysis/listIncrease", "month"));
        assertEquals(20, rows(rv).size());
    }

    @Test
    public void machineRankMorePagesThroughTheRank() {
        JsonArray rank = statement().getAsJsonObject("deviceRank").getAsJsonArray("data");
        // Grows the rank data to 13 rows, enough to page on the rank-more screen.
        addRows(rank, 13);
        MachineStatementV2Activity analysis = machineAnalysis();
        click(analysis, R.id.machine_statement_rank_more);
        MachineStatementRankMoreActivity more = follow(analysis, MachineStatementRankMoreActivity.class);
        RecyclerView rv = list(more.getWindow().getDecorView(), R.id.machine_statement_rank_more_recycle);
        assertEquals(13, rows(rv).size());
        assertEquals("2", sent("report/deviceAnalysis/listTotal", "current"));
        assertEquals("门店13", rowText(rv, 12, R.id.machine_statement_rank_recycle_item_title));

        // With the rank's device field set to "0", the store rank is expected to show 0.00% rather
        // than a division result.
        statement().getAsJsonObject("deviceRank").addProperty("device", "0");
        // The analysis screen is still alive, so its store-rank link opens a second rank-more
        // screen.
        click(analysis, R.id.machine_statement_store_rank_more);
        MachineStatementRankMoreActivity stores = follow(analysis, MachineStatementRankMoreActivity.class);
        rv = list(stores.getWindow().getDecorView(), R.id.machine_statement_rank_more_recycle);
        assertEquals("（0.00%）", rowText(rv, 0, R.id.machine_statement_rank_recycle_item_percent));
    }

    // ---------------------------------------------------------------- towel analysis

    @Test
    public void towelAnalysisShowsRowsDatePopUpAndMore() {
        MainActivity main = statementTab();
        click(main, R.id.statement_v3_wipes_detail);
        WipesStatementV2Activity screen = follow(main, WipesStatementV2Activity.class);
        assertEquals(List.of("按店铺", "按设备", "按日期"), tabs(screen.findViewById(R.id.wipes_statement_pram_tab)));
        RecyclerView rv = list(screen.getWindow().getDecorView(), R.id.wipes_statement_recycle);
        assertEquals(10, rows(rv).size());
        assertEquals("门店01", rowText(rv, 0, R.id.wipes_statement_recycle_item_admin));
        // Amounts are shown with two decimals.
        assertEquals("120.00", rowText(rv, 0, R.id.wipes_statement_recycle_item_amount));
        assertEquals("SHOP", sent("report/towelAnalysis/listTotal", "type"));

        click(screen, R.id.wipes_statement_date);
        // Picking April reloads the total list with month 4.
        pickMonth(4);
        assertEquals(thisYear() + "年4月", text(screen, R.id.wipes_statement_date));
        assertEquals("4", sent("report/towelAnalysis/listTotal", "month"));

        click(screen, R.id.wipes_statement_more);
        WipesStatementMoreActivity more = follow(screen, WipesStatementMoreActivity.class);
        // The more screen inherits the month picked on the analysis screen instead of starting
        // from today.
        assertEquals(thisYear() + "年4月", more.getTitleRight().getText().toString());
        assertEquals(12, rows(list(more.getWindow().getDecorView(), R.id.wipes_statement_recycle)).size());
        // The more screen asks for pages of 20 rows.
        assertEquals("20", sent("report/towelAnalysis/listTotal", "size"));
    }

    // ---------------------------------------------------------------- older chain

    private View summary(StatementActivity activity) {
        // The summary is the fragment placed in statement_fl; its view holds every count checked
        // below.
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.statement_fl);
        return f.getView();
    }

    @Test
    public void statementActivityShowsSummaryCountsAndRowsOpenTheirLists() {
        LocalDate today = LocalDate.now();
        StatementActivity activity = start(StatementActivity.class, signedIn()
                .putExtra("year", today.getYear()).putExtra("month", today.getMonthValue()).putExtra("day", today.getDayOfMonth()));
        settle();
        View view = summary(activity);
        assertEquals(String.valueOf(today.getMonthValue()), sent("dataReport/statistics", "month"));
        // With the year, month and day extras given, no dataType field is sent.
        assertNull(sent("dataReport/statistics", "dataType"));
        assertEquals("4", ((TextView) view.findViewById(R.id.statement_machine_number)).getText().toString());
        assertEquals("3", ((TextView) view.findViewById(R.id.statement_store_number)).getText().toString());
        // today's towels only: 1 + 3 + 2 + 1 of the seeded rows
        assertEquals("7", ((TextView) view.findViewById(R.id.statement_wipes_number)).getText().toString());
        assertEquals("3", ((TextView) view.findViewById(R.id.statement_vip_number)).getText().toString());
        assertEquals("2", ((TextView) view.findViewById(R.id.statement_special_user_number)).getText().toString());

        // The three arrays are parallel: the row clicked, the screen it must open and the type
        // extra that intent must carry.
        int[] rowIds = {R.id.statement_machine_number_ll, R.id.statement_store_number_ll, R.id.statement_wipes_number_ll,
                R.id.statement_vip_number_ll, R.id.statement_special_user_number_ll};
        Class<?>[] opened = {StatementNextActivity.class, StatementNextActivity.class, WipesStatementHomeActivity.class,
                MemberManageActivity.class, SpecialUserActivity.class};
        // Member and special-user intents carry no type extra, and getStringExtra then returns
        // null.
        String[] types = {"DEVICE", "SHOP", "TOWEL", null, null};
        for (int i = 0; i < rowIds.length; i++) {
            view.findViewById(rowIds[i]).performClick();
            settle();
            // Popping each intent as it is checked keeps the next iteration from reading an
            // earlier one.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(opened[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
        }
    }

    @Test
    public void rebuiltStatementScreensShowOneSummaryAndReloadTheirPages() {
        int month = LocalDate.now().getMonthValue();
        StatementActivity activity = rebuilt(StatementActivity.class, signedIn().putExtra("month", month));
        // Exactly one fragment after the screen is rebuilt, so the summary is not stacked over a
        // restored copy.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(String.valueOf(month), sent("dataReport/statistics", "month"));

        // The towel screen keeps its productSpecSn across a rebuild and still sends it when tab 1
        // loads.
        StatementNextActivity towel = rebuilt(StatementNextActivity.class,
                signedIn().putExtra("type", "TOWEL").putExtra("productSpecSn", "Q5S"));
        ((TabLayout) towel.findViewById(R.id.statement_next_tab)).getTabAt(1).select();
        settle();
        assertEquals("Q5S", sent("dataReport/towelReport", "productSpecSn"));
        // Page 1's number strip is shown once that page's data arrives.
        assertEquals(View.VISIBLE, page(towel, 1).getView().findViewById(R.id.statement_next_number_ll).getVisibility());
    }

    @Test
    public void towelHomeShowsSpecTotalsAndOpensReportAndShopStatement() {
        WipesStatementHomeActivity home = start(WipesStatementHomeActivity.class, signedIn().putExtra("type", "TOWEL"));
        settle();
        // The header shows the sum of all spec totals.
        assertEquals("1520", text(home, R.id.wipes_statement_home_all_number));
        RecyclerView rv = list(home.getWindow().getDecorView(), R.id.wipes_statement_home_recycle);
        assertEquals("恒温毛巾机A8", rowText(rv, 0, R.id.wipes_statement_home_project));
        // A row that has an amount shows count and amount; the third row shows only its count.
        assertEquals("320条,384.00元", rowText(rv, 0, R.id.wipes_statement_home_number));
        assertEquals("900条", rowText(rv, 2, R.id.wipes_statement_home_number));

        // The state button of row 2 opens the towel report for that row's spec, Q5S.
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.wipes_statement_home_state).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StatementNextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TOWEL", next.getStringExtra("type"));
        assertEquals("Q5S", next.getStringExtra("productSpecSn"));
        // The detail button of row 0 opens the shop statement for its spec A8, titled with the
        // product name plus 报表.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wipes_statement_home_detail).performClick();
        ShopStatementV2Activity shop = follow(home, ShopStatementV2Activity.class);
        assertEquals("A8", sent("dataReport/listTowelDetail", "productSpecSn"));
        assertEquals("恒温毛巾机A8报表", text(shop, R.id.base_title_text));
    }

    private StatementNextFragment page(StatementNextActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.statement_next_vp);
        // getItem asks the FragmentPagerAdapter for the page at that position; these tests expect
        // it to be the page already shown, since they read its view.
        return (StatementNextFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    @Test
    public void deviceAndShopReportsDrawRingPieAndBarCharts() {
        StatementNextActivity device = start(StatementNextActivity.class, signedIn().putExtra("type", "DEVICE"));
        settle();
        TabLayout tabs = device.findViewById(R.id.statement_next_tab);
        assertEquals(List.of("设备状态", "设备型号"), tabs(tabs));
        // One categories request decides the DEVICE tabs 设备状态 and 设备型号.
        assertEquals("DEVICE", sent("dataReport/categories", "reportType"));
        PieChart ring = page(device, 0).getView().findViewById(R.id.statement_next_pie_chart);
        // The ring's centre text is the total with 家, and its first slice is the 在线 count, 3.
        assertEquals("4家", ring.getCenterText().toString());
        PieEntry online = (PieEntry) ring.getData().getDataSetByIndex(0).getEntryForIndex(0);
        assertEquals("在线", online.getLabel());
        assertEquals(3f, online.getValue(), 0f);
        tabs.getTabAt(1).select();
        settle();
        // The second tab asks for the SPEC category and draws it as a bar chart of three entries.
        assertEquals("SPEC", sent("dataReport/deviceReport", "category"));
        BarChart bars = page(device, 1).getView().findViewById(R.id.statement_next_bar_chart);
        assertEquals(3, bars.getData().getEntryCount());
        assertEquals(View.VISIBLE, page(device, 1).getView().findViewById(R.id.statement_next_bar_chart_ll).getVisibility());

        StatementNextActivity shop = start(StatementNextActivity.class, signedIn().putExtra("type", "SHOP"));
        settle();
        PieChart pie = page(shop, 0).getView().findViewById(R.id.statement_next_pie_chart);
        // For SHOP the first page is a pie with two slices, and its second tab asks for REGION and
        // draws another pie.
        assertEquals(2, pie.getData().getEntryCount());
        TabLayout shopTabs = shop.findViewById(R.id.statement_next_tab);
        assertEquals("所在区域", shopTabs.getTabAt(1).getText().toString());
        shopTabs.getTabAt(1).select();
        settle();
        assertEquals("REGION", sent("dataReport/shopReport", "category"));
        View regions = page(shop, 1).getView().findViewById(R.id.statement_next_pie_chart_ll);
        assertEquals(View.VISIBLE, regions.getVisibility());
        PieEntry region = (PieEntry) ((PieChart) regions.findViewById(R.id.statement_next_pie_chart)).getData().getDataSetByIndex(0).getEntryForIndex(0);
        assertEquals("华东大区", region.getLabel());
    }

    @Test
    public void towelReportTakesDateAndDrillsDownFromTableRows() {
        // Forcing the SPEC report to TABLE makes page 0 show a row list instead of a chart.
        statement().getAsJsonObject("towelReports").getAsJsonObject("SPEC").addProperty("type", "TABLE");
        StatementNextActivity towel = start(StatementNextActivity.class,
                signedIn().putExtra("type", "TOWEL").putExtra("productSpecSn", "Q5S"));
        settle();
        View spec = page(towel, 0).getView();
        // With no date extras the report defaults to the current year.
        assertEquals(thisYear(), sent("dataReport/towelReport", "year"));
        assertEquals("Q5S", sent("dataReport/towelReport", "productSpecSn"));
        assertTrue(((TextView) spec.findViewById(R.id.statement_next_number)).getText().toString().startsWith("总计售出1520条毛巾"));
        RecyclerView rv = list(spec, R.id.statement_next_recycle);
        // Row 1 of the table is Q5; clicking it later drills into that spec.
        assertEquals("恒温毛巾机Q5", rowText(rv, 1, R.id.next_recycle_item_name));

        // The time field opens DateChoiceActivity and waits for its result.
        spec.findViewById(R.id.shop_statement_pram_time).performClick();
        Intent date = shadowOf(towel).getNextStartedActivity();
        assertEquals(DateChoiceActivity.class.getName(), date.getComponent().getClassName());
        // A result of year 2024 and month 3 is shown as 2024-3 and sent as month 3.
        shadowOf(towel).receiveResult(date, Activity.RESULT_OK, new Intent().putExtra("year", 2024).putExtra("month", 3));
        settle();
        assertEquals("2024-3", ((TextView) spec.findViewById(R.id.shop_statement_pram_time)).getText().toString());
        assertEquals("3", sent("dataReport/towelReport", "month"));

        // Clicking a table row moves the pager to tab 1 and loads the SHOP category for id Q5.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertEquals(1, ((TabLayout) towel.findViewById(R.id.statement_next_tab)).getSelectedTabPosition());
        // The pager's pages load side by side, so the drill-down's request need not be the last one.
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("dataReport/towelReport?")
                && r.contains("category=SHOP") && r.contains("id=Q5")));
    }

    @Test
    public void shopStatementFiltersByPopUpAreaShopAndDate() {
        ShopStatementV2Activity screen = start(ShopStatementV2Activity.class,
                signedIn().putExtra("productSpecSn", "Q5S").putExtra("productName", "恒温毛巾机Q5S"));
        settle();
        RecyclerView rv = list(screen.getWindow().getDecorView(), R.id.statement_recycle);
        // Eight rows, and row 0 is a header carrying the total sold.
        assertEquals(8, rows(rv).size());
        assertTrue(rowText(rv, 0, R.id.main_statement_v2_recycle_header_number).startsWith("总计售出1520条毛巾"));
        // The summary defaults to the current year.
        assertEquals(thisYear(), sent("dataReport/towelSummary", "year"));

        click(screen, R.id.base_title_right);
        View popView = pop().getContentView();
        // The third humidity option is sent as humidityType 1 and leaves 4 rows after commit.
        popView.findViewById(R.id.shop_statement_order_humidity_rb3).performClick();
        popView.findViewById(R.id.shop_statement_pram_commit).performClick();
        settle();
        assertEquals("1", sent("dataReport/listTowelDetail", "humidityType"));
        assertEquals(4, rows(rv).size());

        popView.findViewById(R.id.shop_statement_pram_area).performClick();
        // Each filter field of the pop-up starts a picker for a result; the test answers each one
        // directly with receiveResult.
        Intent area = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AgentAreaSelectActivity.class.getName(), area.getComponent().getClassName());
        ProductAreaRecycleBean region = new ProductAreaRecycleBean();
        // The region key becomes regionId and the value becomes the field's label.
        region.setKey("310000");
        region.setValue("上海市");
        shadowOf(screen).receiveResult(area, Activity.RESULT_OK, new Intent().putExtra("agentAreaBean", region));
        popView.findViewById(R.id.shop_statement_pram_shop).performClick();
        Intent shop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker is started with the very intent the screen sent, so it sees the same extras.
        ShopStatementV2SearchActivity search = start(ShopStatementV2SearchActivity.class, shop);
        settle();
        RecyclerView shops = list(search.getWindow().getDecorView(), R.id.statement_user_type_recycle);
        assertEquals("全部", rowText(shops, 0, R.id.type_pop_recycle_item_name));
        // Position 0 is 全部, so position 2 is the second shop, id 2.
        shops.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The picker's own result intent is handed back to the screen as if the picker had
        // finished.
        shadowOf(screen).receiveResult(shop, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        popView.findViewById(R.id.shop_statement_pram_time).performClick();
        Intent date = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A full date from the picker is shown as 2024-5-6 and sent with day 6.
        shadowOf(screen).receiveResult(date, Activity.RESULT_OK,
                new Intent().putExtra("year", 2024).putExtra("month", 5).putExtra("day", 6));
        popView.findViewById(R.id.shop_statement_pram_commit).performClick();
        settle();
        assertEquals("上海市", ((TextView) popView.findViewById(R.id.shop_statement_pram_area)).getText().toString());
        assertEquals("星辰足浴(浦东店)", ((TextView) popView.findViewById(R.id.shop_statement_pram_shop)).getText().toString());
        assertEquals("2024-5-6", ((TextView) popView.findViewById(R.id.shop_statement_pram_time)).getText().toString());
        // The committed query carries area, shop and day together and restarts paging at current
        // 1.
        JsonObject query = server.lastBody("dataReport/listTowelDetail").getAsJsonObject();
        assertEquals("310000", query.get("regionId").getAsString());
        assertEquals("2", query.get("shopId").getAsString());
        assertEquals("6", query.get("day").getAsString());
        assertEquals("1", query.get("current").getAsString());
    }

    @Test
    public void shopPickerLoadsEveryShopUpToTheLastOne() {
        JsonArray shops = server.data().getAsJsonArray("shops");
        // Copies the first shop until there are 11, each with its own id and name 门店N.
        for (int i = shops.size() + 1; i <= 11; i++) {
            JsonObject shop = shops.get(0).getAsJsonObject().deepCopy();
            shop.addProperty("id", String.valueOf(i));
            shop.addProperty("name", "门店" + i);
            shops.add(shop);
        }
        ShopStatementV2SearchActivity search = start(ShopStatementV2SearchActivity.class, signedIn().putExtra("searchType", 3));
        settle();
        RecyclerView rv = list(search.getWindow().getDecorView(), R.id.statement_user_type_recycle);
        // Eleven shops plus the 全部 row make 12 rows.
        assertEquals(12, rows(rv).size());
        rv.findViewHolderForAdapterPosition(11).itemView.performClick();
        // Row 11 is the last shop, 门店11, because 全部 takes row 0; its name and id come back as
        // searchName and searchId.
        assertEquals("门店11", shadowOf(search).getResultIntent().getStringExtra("searchName"));
        assertEquals("11", shadowOf(search).getResultIntent().getStringExtra("searchId"));
        // Two requests: the first page, and the next one asked for when the last row was bound.
        assertEquals(2, server.hits("select/shop"));
    }
}
