/*
 * Stand-in for MPAndroidChart (not served by any registry; a plain stand-in for a chart renderer):
 * a pie or ring chart. It keeps the data and the settings PieChartManager makes, and draws the
 * slices, the hole with its transparent circle and centre text, the values (as percentages when
 * setUsePercentValues is on, inside the slice or outside at the end of a value line), the entry
 * labels when they are on, and the legend.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    /**
     * The hole starts at 40 percent and the ring at 45 percent here, while MPAndroidChart starts
     * them at 50 and 55 percent.
     */
    private float holeRadius = 40f;
    private float transparentCircleRadius = 45f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 120;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSizePixels;
    private int centerTextColor = Color.BLACK;
    /**
     * This starts at 0, so the first slice begins at 3 o'clock until setRotationAngle is called,
     * unlike MPAndroidChart, whose default of 270 starts it at 12 o'clock.
     */
    private float rotationAngle;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 12f;
    private Typeface entryLabelTypeface;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTextSizePixels = dp(12);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /**
     * Radius of the hole in percent of the pie's radius.
     */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /**
     * Radius of the translucent ring around the hole in percent of the pie's radius.
     */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextSizePixels(float size) {
        centerTextSizePixels = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /**
     * Angle (degrees, clockwise from 3 o'clock) where the first slice starts.
     */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /**
     * The stand-in has no touch rotation, so it only keeps the setting.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /**
     * On: each slice's value is shown as its percentage of the total.
     */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /**
     * Size in dp.
     */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null) {
                labels.add(label);
                colors.add(set.getColor(i));
            }
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (PieEntry entry : set.getEntries()) {
            total += Math.abs(entry.getValue());
        }
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float cx = area.centerX();
        float cy = area.centerY();
        float radius = Math.min(area.width(), area.height()) / 2f;
        if (outside && set.isDrawValuesEnabled() && total > 0) {
            // Room for the value lines and their texts around the pie.
            paint.setTextSize(dp(set.getValueTextSize()));
            paint.setTypeface(set.getValueTypeface());
            float textWidth = 0;
            for (PieEntry entry : set.getEntries()) {
                float value = usePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
                textWidth = Math.max(textWidth, paint.measureText(format(data.getValueFormatter(), value)));
            }
            float across = (area.width() / 2f - textWidth - dp(2)) / (1f + set.getValueLinePart1Length() + set.getValueLinePart2Length());
            float down = (area.height() / 2f - paint.getFontSpacing()) / (1f + set.getValueLinePart1Length());
            radius = Math.max(Math.min(radius, Math.min(across, down)), dp(10));
        }
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float hole = drawHole ? radius * holeRadius / 100f : 0f;

        // Slices.
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        float gap = set.getSliceSpace() > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / Math.max(radius, 1f)) : 0f;
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getValue()) / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2f, Math.max(sweep - gap, 0f), true, paint);
            angle += sweep;
        }

        // Hole, with its translucent ring.
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
                paint.setAlpha(255);
            }
            // The hole is always filled white here, with no setter to change it, unlike
            // MPAndroidChart, where setHoleColor picks the colour (white by default).
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, hole, paint);
        }
        if (drawHole && drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(centerTextSizePixels);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }

        // Values and entry labels.
        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = 360f * Math.abs(entry.getValue()) / total;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float inner = (radius + hole) / 2f;
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
                String text = format(data.getValueFormatter(), value);
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTypeface(set.getValueTypeface());
                float tx, ty;
                if (outside) {
                    float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                    float end = radius * (1f + set.getValueLinePart1Length());
                    float ex = cx + end * cos;
                    float ey = cy + end * sin;
                    float tail = radius * set.getValueLinePart2Length() * (cos >= 0 ? 1 : -1);
                    paint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : Color.BLACK);
                    paint.setStrokeWidth(dp(1));
                    canvas.drawLine(cx + start * cos, cy + start * sin, ex, ey, paint);
                    canvas.drawLine(ex, ey, ex + tail, ey, paint);
                    paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    tx = ex + tail + (cos >= 0 ? dp(2) : -dp(2));
                    ty = ey - (paint.descent() + paint.ascent()) / 2f;
                } else {
                    paint.setTextAlign(Paint.Align.CENTER);
                    tx = cx + inner * cos;
                    ty = cy + inner * sin - (paint.descent() + paint.ascent()) / 2f;
                }
                paint.setColor(set.getValueTextColor(i));
                canvas.drawText(text, tx, ty, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            if (drawEntryLabels && entry.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                paint.setTypeface(entryLabelTypeface);
                paint.setTextAlign(Paint.Align.CENTER);
                float ly = cy + inner * sin + (outside || !set.isDrawValuesEnabled() ? 0 : paint.getTextSize());
                canvas.drawText(entry.getLabel(), cx + inner * cos, ly, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
        paint.setTypeface(Typeface.DEFAULT);
    }
}
