/*
 * Draws everything in onDraw: one pass finds the x and y range over all sets, then each set is
 * stroked as a path scaled to the view, with 32 pixels kept below for x labels. Unlike the
 * library's chart, it draws no legend, description, grid lines or right axis, and the touch and
 * zoom setters only store their flags.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for the chart library's line chart: a plain view that draws each line of its data
 * through its points, scaled to the view (the y axis from its minimum when one is set), and the
 * x labels along the bottom. No touch, zoom or animation.
 */
public class LineChart extends View {
    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean touchEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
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

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        if (axisLeft.isAxisMinCustom()) minY = axisLeft.getAxisMinimum();
        float labelSpace = 32.0f;
        float w = getWidth(), h = getHeight() - labelSpace;
        float spanX = maxX > minX ? maxX - minX : 1.0f, spanY = maxY > minY ? maxY - minY : 1.0f;
        for (LineDataSet set : data.getDataSets()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getValues()) {
                float px = (e.getX() - minX) / spanX * w;
                float py = h - (e.getY() - minY) / spanY * h;
                if (first) path.moveTo(px, py); else path.lineTo(px, py);
                first = false;
            }
            canvas.drawPath(path, paint);
        }
        if (xAxis.isEnabled() && xAxis.getValueFormatter() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(24.0f);
            // Labels fall on every whole step from minX, whatever granularity the axis holds.
            for (float x = minX; x <= maxX; x += 1.0f) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), (x - minX) / spanX * (w - 60.0f), getHeight() - 4.0f, paint);
            }
        }
    }
}
