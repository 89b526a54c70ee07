/*
 * Stand-in for MPAndroidChart (not served by any registry; a plain stand-in for a chart renderer):
 * a bar chart. It keeps the data and the axis settings BarChartManager makes, and draws grid lines,
 * one bar per entry (colours repeating), the value over each bar, the x labels from the x axis's
 * formatter and the legend.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        if (data == null) {
            return;
        }
        for (BarDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        // Only one y axis sets the value scale here, and neither axis ever gets value labels
        // drawn, unlike MPAndroidChart, which labels each enabled y axis along its side.
        YAxis valueAxis = axisLeft.isEnabled() ? axisLeft : axisRight;
        if (valueAxis.getAxisMinimum() != null) {
            minY = valueAxis.getAxisMinimum();
        }
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        paint.setTextSize(dp(10));
        float labelHeight = paint.getFontSpacing();
        float valueHeight = 0;
        for (BarDataSet set : data.getDataSets()) {
            paint.setTextSize(dp(set.getValueTextSize()));
            valueHeight = Math.max(valueHeight, paint.getFontSpacing());
        }
        RectF plot = new RectF(area);
        // Room for the values over the highest bars.
        plot.top += Math.max(labelHeight, valueHeight);
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                plot.top += labelHeight;
            } else {
                plot.bottom -= labelHeight;
            }
        }
        if (plot.height() <= 0) {
            return;
        }
        float slot = plot.width() / (maxX - minX + 1f);
        float range = maxY - minY;

        // Horizontal grid lines and the base line.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(Color.LTGRAY);
        if (valueAxis.isDrawGridLinesEnabled()) {
            int lines = Math.max(valueAxis.getLabelCount(), 1);
            for (int i = 1; i <= lines; i++) {
                float y = plot.bottom - plot.height() * i / lines;
                canvas.drawLine(plot.left, y, plot.right, y, paint);
            }
        }
        if (xAxis.isDrawGridLinesEnabled()) {
            for (float x = minX; x <= maxX; x += Math.max(xAxis.getGranularity(), 1f)) {
                float lx = plot.left + (x - minX + 0.5f) * slot;
                canvas.drawLine(lx, plot.top, lx, plot.bottom, paint);
            }
        }
        paint.setColor(Color.GRAY);
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        paint.setStyle(Paint.Style.FILL);

        // Bars with their values.
        float barWidth = slot * data.getBarWidth();
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float center = plot.left + (entry.getX() - minX + 0.5f) * slot;
                float top = plot.bottom - plot.height() * (Math.max(entry.getY(), minY) - minY) / range;
                paint.setColor(set.getColor(i));
                canvas.drawRect(center - barWidth / 2f, top, center + barWidth / 2f, plot.bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor(i));
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTypeface(set.getValueTypeface());
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(format(data.getValueFormatter(), entry.getY()), center, top - dp(2), paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
            }
        }

        // X labels, at most labelCount of them, each granularity apart.
        if (xAxis.isEnabled()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(dp(10));
            paint.setTypeface(null);
            paint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(xAxis.getGranularity(), 1f);
            int count = (int) ((maxX - minX) / step) + 1;
            if (xAxis.getLabelCount() > 0 && count > xAxis.getLabelCount()) {
                step *= (float) Math.ceil(count / (double) xAxis.getLabelCount());
            }
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? plot.top - dp(2) - labelHeight : plot.bottom + labelHeight;
            for (float x = minX; x <= maxX; x += step) {
                String label = format(xAxis.getValueFormatter(), x);
                canvas.drawText(label, plot.left + (x - minX + 0.5f) * slot, y, paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }
}
