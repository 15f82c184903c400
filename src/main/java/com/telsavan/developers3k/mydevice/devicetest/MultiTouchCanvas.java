/*
 * Draws one marker per tracked touch point on a black background and shows the number of markers
 * drawn. The point slots and maxPointers are filled in from outside, by the activity's touch
 * dispatch, and are only read here. Redrawing also updates the activity's info text through the
 * status listener.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.telsavan.developers3k.mydevice.R;

import java.util.ArrayList;

import unnamed.StatusListener;

public final class MultiTouchCanvas extends View {

    public final Paint paint = new Paint();
    public StatusListener statusListener;
    /**
     * Number of leading slots in points that onDraw renders; it is written by the activity.
     */
    public int maxPointers;
    /**
     * Both colour arrays have seven entries, and slot i uses entry i % 7. Slot 7, the eighth
     * finger, reuses the colours of slot 0.
     */
    public final int[] strokeColors = {
            0xffa0a0a0, 0xffa00000, 0xff00a000, 0xff0000a0, 0xffa000a0, 0xffa0a000, 0xff00a0a0
    };

    public final int[] fillColors = {
            0xffffffff, 0xffff4040, 0xff40ff40, 0xff4040ff, 0xffff40ff, 0xffffff40,
            0xff40ffff
    };

    public final int radius;
    public final ArrayList<Point> points = new ArrayList<>();

    public MultiTouchCanvas(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Keeps the marker size constant in dp. At density 2.0 the radius is 40 px and the outer
        // ring is 50 px.
        radius = (int) (20 * getResources().getDisplayMetrics().density);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);

        // One hundred slots are allocated up front, so touch handling changes existing Points
        // instead of adding new ones.
        for (int i = 0; i < 100; i++) {
            points.add(new Point());
        }
    }

    public final StatusListener getStatusListener() {
        return statusListener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);

        // Each marker is a full-width and full-height crosshair line, an outer circle in the
        // stroke colour, and a smaller circle in the fill colour drawn over it.
        for (int i = 0; i < maxPointers; i++) {
            Point point = points.get(i);
            paint.setColor(strokeColors[(i % strokeColors.length)]);
            canvas.drawLine(0, point.y, getWidth(), point.y, paint);
            canvas.drawLine(point.x, 0, point.x, getHeight(), paint);
            canvas.drawCircle(point.x, point.y, 5f * radius / 4f, paint);
            paint.setColor(fillColors[(i % fillColors.length)]);
            canvas.drawCircle(point.x, point.y, radius, paint);
        }
        if (statusListener != null) {
            // The cast requires the listener to be a MultiTouchActivity, which is the case when
            // that activity registers itself.
            MultiTouchActivity activity = (MultiTouchActivity) statusListener;
            StringBuilder builder = new StringBuilder(String.format(activity.getString(R.string.test_total_touch), maxPointers));
            activity.infoText.setText(builder);
        }
    }

    public final void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }
}
