/*
 * Styles an MPAndroidChart bar chart once, then fills it with bars, colors and one label per bar.
 * The constructor applies the fixed look through initBarChart. Each showBarChart call replaces the
 * chart data and the x-axis labels. The three lists it takes are matched by index, so they should
 * have the same length.
 */
package com.beldebex.wipesmerchant.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.List;

/**
 * Wraps a BarChart. The constructor applies the base styling, and showBarChart binds the bars and
 * their x labels.
 */
public class BarChartManager {
    /**
     * Public, so callers can reach the chart after the styling here has been applied.
     */
    public BarChart barChart;

    /**
     * Styling is applied at once, so showBarChart can be called as soon as the manager exists.
     */
    public BarChartManager(BarChart barChart) {
        this.barChart = barChart;
        initBarChart();
    }

    private void initBarChart() {
        // 不显示描述
        Description description = barChart.getDescription();
        description.setEnabled(false);
        // Each bar is labelled on the x axis, so the legend is not shown.
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
        barChart.setBackgroundColor(Color.TRANSPARENT);

        // x轴在底部，不画竖线，每个柱子一个刻度
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps labels at whole x values only, so the index formatter never
        // gets asked for a label between two bars.
        xAxis.setGranularity(1f);

        // 左侧y轴从0开始，右侧y轴不显示
        YAxis leftAxis = barChart.getAxisLeft();
        // A fixed minimum of 0 makes every bar start at the baseline. Without it, values such as
        // 95 and 100 would be drawn from an axis near 95.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * 显示柱状图
     *
     * @param entries bars at x = 0, 1, 2…
     * @param colors  bar colors, repeated when there are more bars than colors
     * @param xValues x labels, xValues.get(i) under the bar at x = i
     */
    public void showBarChart(List<BarEntry> entries, List<Integer> colors, List<String> xValues) {
        // Example: seven labels for bars at x = 0..6 ask for seven axis labels.
        XAxis xAxis = barChart.getXAxis();
        // One label per bar.
        xAxis.setLabelCount(xValues.size());
        // The formatter rounds x to an index and returns that label, so x = 2 shows
        // xValues.get(2). An index outside the list shows an empty string.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));

        // The empty dataset label never shows, because initBarChart turns the legend off.
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColors(colors);
        // 显示数值
        dataSet.setDrawValues(true);
        // 数值字体大小
        dataSet.setValueTextSize(12f);
        // Each value is drawn in its bar's color.
        dataSet.setValueTextColors(colors);
        // 数值字体加粗
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        BarData barData = new BarData(dataSet);
        // 柱子宽度
        barData.setBarWidth(0.6f);
        // 绑定数据
        barChart.setData(barData);
    }
}
