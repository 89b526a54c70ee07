/*
 * Wraps an MPAndroidChart PieChart, applying a fixed base style once in the constructor and then
 * offering two ways to load data: a solid pie or a ring with center text. Both show methods build
 * a PieDataSet from the caller's entries and colors and draw percentage values outside the slices
 * on leader lines in the slice color. The ring variant also turns the hole on and replaces the
 * chart description. Colors are applied to slices and value text in list order, and the library
 * repeats them when there are fewer colors than entries.
 */
package com.beldebex.wipesmerchant.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

public class PieChartManager {
    public PieChart pieChart;

    public PieChartManager(PieChart pieChart) {
        this.pieChart = pieChart;
        initPieChart();
    }

    /**
     * Sets the base style: no hole, no center text, no rotation, percent values, and a wrapping
     * legend. The hole and transparent circle sizes set here have no visible effect until the hole
     * is enabled, and showRingPieChart overrides them when it does.
     */
    private void initPieChart() {
        // 不显示洞洞
        pieChart.setDrawHoleEnabled(false);
        // 洞洞半径
        pieChart.setHoleRadius(40);
        // 外部透明圈半径
        pieChart.setTransparentCircleRadius(30);
        // 透明圈颜色
        pieChart.setTransparentCircleColor(Color.WHITE);
        // 玻璃颜色
        pieChart.setTransparentCircleAlpha(125);
        // 中心文本显示
        pieChart.setDrawCenterText(false);
        // 设置初始旋转角度
        pieChart.setRotationAngle(0);
        // 能否旋转
        pieChart.setRotationEnabled(false);
        // 设置最后显示的数据，显示的是百分比
        pieChart.setUsePercentValues(true);

        // The default description stays enabled here. showRingPieChart replaces it with an empty
        // one, while showSolidPieChart keeps the default.
        Description description = pieChart.getDescription();
        description.setEnabled(true);

        // 不显示饼块上的标签
        pieChart.setDrawEntryLabels(false);
        // Entry label color, size and typeface are configured even though entry labels are turned
        // off, so enabling labels is the only change needed to show them styled.
        pieChart.setEntryLabelColor(Color.RED);
        pieChart.setEntryLabelTextSize(14f);
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);

        // Extra left and right offsets of 40 leave horizontal room for the values drawn outside
        // the slices on leader lines.
        pieChart.setExtraOffsets(40, 0, 40, 0);
        pieChart.setBackgroundColor(Color.TRANSPARENT);

        // 设置速度和摩擦系数；当setDragDecelerationEnabled为false，setDragDecelerationFrictionCoef失效
        pieChart.setDragDecelerationFrictionCoef(0.75f);

        Legend legend = pieChart.getLegend();
        // 显示图例
        legend.setEnabled(true);
        // A max size of 1.0 lets the legend use the full chart extent, and word wrap moves entries
        // onto new lines instead of running past the edge.
        legend.setMaxSizePercent(1.0f);
        // 换行
        legend.setWordWrapEnabled(true);
    }

    /**
     * 显示实心饼状图
     *
     * @param entries
     * @param colors
     */
    public void showSolidPieChart(List<PieEntry> entries, List<Integer> colors) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        // The same colors list drives both slice fill and value text, so each percentage label
        // matches the color of its slice.
        dataSet.setColors(colors);
        // 显示数值
        dataSet.setDrawValues(true);
        // 数值字体大小
        dataSet.setValueTextSize(12f);
        // 数值字体颜色
        dataSet.setValueTextColors(colors);
        // 数值字体加粗
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        // These two part lengths and the 110 offset percentage shape the leader line that runs
        // from the slice edge out to the value text.
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(1.0f);
        dataSet.setValueLinePart1OffsetPercentage(110.f);
        // 数值显示在饼块外部，
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // 将数值线条设置为跟随饼块的颜色
        dataSet.setUsingSliceColorAsValueLineColor(true);
        // 设置个饼状图之间的距离
        dataSet.setSliceSpace(0f);
        // 饼块选中出来的放大距离
        dataSet.setSelectionShift(5f);

        // PercentFormatter built with the chart adds a percent sign when the chart uses percent
        // values, which initPieChart enables, so each value appears as its share of the total.
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter(pieChart));
        // 绑定数据
        pieChart.setData(pieData);
    }

    /**
     * 显示圆环饼状图
     *
     * @param entries
     * @param colors
     * @param centerText
     */
    public void showRingPieChart(List<PieEntry> entries, List<Integer> colors, String centerText) {
        // The ring variant changes chart-wide state (description, hole and center text) that stays
        // in place afterwards. A later showSolidPieChart call on the same chart therefore still
        // draws a hole.
        Description description = new Description();
        // 描述设置为空，右下角多为一个圆圈
        description.setText("");
        pieChart.setDescription(description);
        // 显示洞洞
        pieChart.setDrawHoleEnabled(true);
        // 洞洞半径
        pieChart.setHoleRadius(70f);
        // 外部透明圈半径
        pieChart.setTransparentCircleRadius(80f);

        pieChart.setDrawCenterText(true); //是否显示饼图中间空白部分的文字
        pieChart.setCenterText(centerText);// 饼图中间空白部分的文字
        // The size is given in pixels, so 60 is not scaled for screen density.
        pieChart.setCenterTextSizePixels(60); //饼图中间空白部分的文字的大小
        pieChart.setCenterTextColor(Color.BLACK);

        // Unlike the solid variant, slice space and selection shift are left at the data set
        // defaults.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        // 显示数值
        dataSet.setDrawValues(true);
        // 数值字体大小
        dataSet.setValueTextSize(12f);
        // 数值字体颜色
        dataSet.setValueTextColors(colors);
        // 数值字体加粗
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(1.0f);
        dataSet.setValueLinePart1OffsetPercentage(110.f);
        // 数值显示在饼块外部，
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // 将数值线条设置为跟随饼块的颜色
        dataSet.setUsingSliceColorAsValueLineColor(true);

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter(pieChart));
        // 绑定数据
        pieChart.setData(pieData);
    }
}
