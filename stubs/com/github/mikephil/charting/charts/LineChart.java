// Stand-in for the chart library's LineChart: holds its data sets and draws each as a line (with an
// optional fill), scaled to the view, with a legend and a caption.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import unnamed.ChartAxis;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ChartAxis xAxis = new ChartAxis();
    private final ChartAxis axisLeft = new ChartAxis();
    private final ChartAxis axisRight = new ChartAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartAxis getXAxis() {
        return xAxis;
    }

    public ChartAxis getAxisLeft() {
        return axisLeft;
    }

    public ChartAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    // The stand-in has no touch gestures, so the chart stays fixed whatever these are given.
    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight() - 40;
        // With no data the stub draws nothing, whereas the library's chart draws its no-data text
        // instead.
        if (data == null || w <= 0 || h <= 0) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.dataSets) {
            for (Entry entry : set.entries) {
                minX = Math.min(minX, entry.x);
                maxX = Math.max(maxX, entry.x);
                minY = Math.min(minY, entry.y);
                maxY = Math.max(maxY, entry.y);
            }
        }
        float spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > minY ? maxY - minY : 1;
        float legendX = 0;
        paint.setTextSize(24);
        // The stub draws no grid lines, no X-axis labels and no right axis, all of which the
        // library's chart shows by default.
        if (axisLeft.enabled) {
            // The left axis: its highest and lowest values, written by its formatter.
            paint.setColor(axisLeft.textColor);
            canvas.drawText(axisLeft.valueFormatter.format(maxY), 0, 24, paint);
            canvas.drawText(axisLeft.valueFormatter.format(minY), 0, h, paint);
        }
        for (LineDataSet set : data.dataSets) {
            Path line = new Path();
            for (int i = 0; i < set.entries.size(); i++) {
                Entry entry = set.entries.get(i);
                float px = (entry.x - minX) / spanX * w, py = h - (entry.y - minY) / spanY * h;
                if (i == 0) {
                    line.moveTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
            }
            if (set.mDrawFilled && !set.entries.isEmpty()) {
                Path fill = new Path(line);
                fill.lineTo((set.entries.get(set.entries.size() - 1).x - minX) / spanX * w, h);
                fill.lineTo((set.entries.get(0).x - minX) / spanX * w, h);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.mFillColor);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            paint.setColor(set.color);
            // No circles or value labels are drawn on the points here, so the value text colour
            // set on LineData has no effect; the library draws both by default.
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(legendX, h + 16, legendX + 16, h + 32, paint);
            paint.setColor(legend.textColor);
            canvas.drawText(String.valueOf(set.label), legendX + 22, h + 32, paint);
            legendX += 30 + paint.measureText(String.valueOf(set.label)) + 20;
        }
        paint.setColor(description.textColor);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.text, w, h + 32, paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
