/*
 * Stand-in for MPAndroidChart (not served by any registry; a plain stand-in for a chart renderer):
 * the View that keeps a chart's data, description and legend, and lays out the area a chart draws
 * in: the view minus its padding, the extra offsets and the legend rows at the bottom.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float dragDecelerationFrictionCoef;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Extra space (in dp) around the drawing area.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /**
     * How fast a fling slows down (0..1). The stand-in has no touch handling, so it only keeps it.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The labels and colours the legend shows.
     */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    /**
     * Whole values print without decimals, others with two.
     */
    protected String format(ValueFormatter formatter, float value) {
        if (formatter != null) {
            return formatter.getFormattedValue(value);
        }
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.US, "%.2f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight), getHeight() - getPaddingBottom() - dp(extraBottom));
        if (legend.isEnabled()) {
            area.bottom -= drawLegend(canvas, area);
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF000000);
            paint.setTextSize(dp(8));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5), area.bottom - dp(5), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        if (area.width() > 0 && area.height() > 0) {
            drawChart(canvas, area);
        }
    }

    /**
     * Draws the legend rows at the bottom of the area (wrapping them when word wrap is on) and
     * answers the height they take.
     */
    private float drawLegend(Canvas canvas, RectF area) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        if (labels.isEmpty()) {
            return 0;
        }
        float box = dp(8), gap = dp(6), lineHeight = dp(16);
        paint.setTextSize(dp(11));
        float maxWidth = area.width() * legend.getMaxSizePercent();
        List<Integer> lineStarts = new ArrayList<>();
        lineStarts.add(0);
        float x = 0;
        for (int i = 0; i < labels.size(); i++) {
            float w = box + dp(3) + paint.measureText(labels.get(i)) + gap;
            if (legend.isWordWrapEnabled() && x > 0 && x + w > maxWidth) {
                lineStarts.add(i);
                x = 0;
            }
            x += w;
        }
        float height = lineStarts.size() * lineHeight + dp(4);
        float y = area.bottom - height + lineHeight;
        int line = 0;
        x = area.left;
        for (int i = 0; i < labels.size(); i++) {
            if (line + 1 < lineStarts.size() && lineStarts.get(line + 1) == i) {
                line++;
                x = area.left;
                y += lineHeight;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            canvas.drawRect(x, y - box, x + box, y, paint);
            x += box + dp(3);
            paint.setColor(0xFF000000);
            canvas.drawText(labels.get(i), x, y, paint);
            x += paint.measureText(labels.get(i)) + gap;
        }
        return height;
    }

    protected abstract void drawChart(Canvas canvas, RectF area);
}
