/*
 * Shows a live multi-touch test: every touch on the window is read before normal dispatch, and
 * each finger's position is written into the shared point list of the MultiTouchCanvas. The canvas
 * then redraws a marker for each of its first maxPointers slots and reports that count in
 * infoText. Two views are shared with the canvas: the point list and the maxPointers counter,
 * which both this activity and the canvas read and write. onCreate must apply the stored theme
 * before the view is built and must register this activity as the canvas status listener, because
 * the canvas writes infoText through that listener.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.developers3k.mydevice.R;

import java.util.ArrayList;

import unnamed.ActionBar;
import unnamed.AppPreferences;
import unnamed.MultiTouchClickListener;
import unnamed.StatusListener;
import unnamed.ThemedActivity;

public final class MultiTouchActivity extends ThemedActivity implements StatusListener {

    /**
     * Replaced in onCreate by the stored theme code; whenever the dark branch runs it is reset to
     * "DC" after the style is chosen.
     */
    public String themeCode="DC";
    public Button yesButton;
    public Button noButton;
    public TextView infoText;
    public MultiTouchCanvas touchView;
    public AppPreferences prefs;
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev != null) {
            ArrayList<Point> points = touchView.points;
            int actionIndex = ev.getActionIndex();
            int actionCode = ev.getActionMasked();

            // Counts all pointers in this event, including one that is being lifted.
            int pointerCount = ev.getPointerCount();
            if (pointerCount > touchView.maxPointers) {
                touchView.maxPointers = pointerCount;
            }

            // Event index i goes into slot i, and the slot objects are changed in place.
            for (int i = 0; i < pointerCount; i++) {
                Point point = points.get(i);
                point.x = (int) ev.getX(i);
                point.y = (int) ev.getY(i);
            }

            // maxPointers sets how many slots the canvas draws; it is reset on a first touch, a
            // new finger or a cancel, and left alone on a lift, so lifted markers stay on screen.
            switch (actionCode) {
                case MotionEvent.ACTION_DOWN:
                    touchView.maxPointers = pointerCount;
                    break;

                case MotionEvent.ACTION_MOVE:
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Copy the lifted pointer's position into the last used slot
                    if (actionIndex < pointerCount - 1) {
                        // Example: three fingers are down and the first one lifts, so actionIndex
                        // is 0 and pointerCount is 3. Slot 2 takes slot 0's position, and
                        // maxPointers stays 3. On the next move only slots 0 and 1 are rewritten,
                        // so slot 2 keeps the lifted finger's last spot.
                        points.get(pointerCount - 1).x = points.get(actionIndex).x;
                        points.get(pointerCount - 1).y = points.get(actionIndex).y;
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_POINTER_DOWN:
                    touchView.maxPointers = pointerCount;
                    break;
                default:
                    break;
            }

            // Asks the canvas to redraw; its onDraw also refreshes the count in infoText.
            touchView.postInvalidate();
        }
        // Passing the event on keeps normal clicks on the yes and no buttons working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        prefs = new AppPreferences(this);
        themeCode = prefs.getThemeCode();

        // Dark mode maps each stored code to its dark style; any other code falls back to the
        // generic dark theme.
        if (prefs.isDarkTheme()) {
            switch (themeCode) {
                case "LB":
                    setTheme(R.style.Blue_Theme_Dark);
                    themeCode="DC";
                    break;
                case "PB":
                    setTheme(R.style.Prussian_Theme_Dark);
                    themeCode="DC";
                    break;
                case "PE":
                    setTheme(R.style.Purple_Theme_Dark);
                    themeCode="DC";
                    break;
                case "O":
                    setTheme(R.style.Orange_Theme_Dark);
                    themeCode="DC";
                    break;
                case "R":
                    setTheme(R.style.Ruby_Theme_Dark);
                    themeCode="DC";
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Dark);
                    themeCode="DC";
                    break;
                case "BR":
                    setTheme(R.style.Olive_Theme_Dark);
                    themeCode="DC";
                    break;
                case "PY":
                    setTheme(R.style.Flaxen_Theme_Dark);
                    themeCode="DC";
                    break;
                case "P":
                    setTheme(R.style.Plum_Theme_Dark);
                    themeCode="DC";
                    break;
                default:
                    setTheme(R.style.darkTheme);
                    themeCode="DC";
                    break;

            }
        } else {
            switch (themeCode) {
                case "LB":
                    setTheme(R.style.Blue_Theme_Light);
                    break;
                case "PB":
                    setTheme(R.style.Prussian_Theme_Light);
                    break;
                case "PE":
                    setTheme(R.style.Purple_Theme_Light);
                    break;
                case "O":
                    setTheme(R.style.Orange_Theme_Light);
                    break;
                case "R":
                    setTheme(R.style.Ruby_Theme_Light);
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Light);
                    break;
                case "BR":
                    setTheme(R.style.Olive_Theme_Light);
                    break;
                case "PY":
                    setTheme(R.style.Pineapple_Theme_Light);
                    break;
                case "P":
                    setTheme(R.style.Plum_Theme_Light);
                    break;
                default:
                    setTheme(R.style.AppTheme);
                    break;
            }

        }


        // setTheme has already run, so the chosen style is in place before super.onCreate and
        // layout inflation.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_multi_touch);
        infoText = findViewById(R.id.test_value);

        touchView = findViewById(R.id.multiTouchView);
        // Must follow setContentView; the canvas casts this listener back to the activity to reach
        // infoText.
        touchView.setStatusListener(this);

        Toolbar toolbar = findViewById(R.id.sensor_detail_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {actionBar.setTitle(getString(R.string.test_multi_touch));}
            // Reached only after setSupportActionBar has run with a toolbar from the layout.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);

        // The two buttons share one listener type, told apart by the codes 0 and 1.
        yesButton.setOnClickListener(new MultiTouchClickListener(this,0));
        noButton.setOnClickListener(new MultiTouchClickListener(this,1));
    }


    @Override public final boolean onSupportNavigateUp() {
        // Closes the screen rather than going to a parent activity.
        finish();
        return false;
    }


}
