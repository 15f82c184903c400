/*
 * Shows a full-screen color test. After applying the saved theme the same way as the other test
 * screens, it inflates a layout whose root view takes the clicks. A six-entry color table and a
 * counter starting at 0 are kept as public fields, and the root view's ActionClickListener is
 * given code 5 together with this activity. Unlike the other screens it extends plain Activity, so
 * it has no toolbar or up button.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.telsavan.developers3k.mydevice.R;

import unnamed.ActionClickListener;
import unnamed.AppPreferences;

public class DisplayTestActivity extends Activity {

    /**
     * Base for the listener code; this class uses it only as INITIAL_CODE + 5.
     */
    public static final int INITIAL_CODE = 0;
    /**
     * Holds the code read from preferences, replaced by "DC" whenever dark mode is on.
     */
    public String themeCode = "DC";
    public AppPreferences settings;
    public RelativeLayout rootLayout;
    /**
     * Starts at 0 and is public, as is colors, so both can be read and changed from outside this
     * class.
     */
    public int counter = 0;
    /**
     * Filled in onCreate with exactly six entries, so valid indexes run from 0 to 5.
     */
    public int colors[];

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Created before the theme switch, which reads the theme code and dark-mode flag from it.
        settings = new AppPreferences(this);
        themeCode = settings.getThemeCode();
        // Apply the saved color theme in its dark or light variant
        if (settings.isDarkMode()) {
            // Dark styles per code, with darkTheme for "DC" and for unknown codes. For example,
            // "PB" gives Prussian_Theme_Dark and themeCode becomes "DC".
            switch (themeCode) {
                case "O":
                    setTheme(R.style.Orange_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "DC":
                    setTheme(R.style.darkTheme);
                    themeCode = "DC";
                    break;

                case "R":
                    setTheme(R.style.Ruby_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "P":
                    setTheme(R.style.Plum_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "BR":
                    setTheme(R.style.Olive_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "PY":
                    setTheme(R.style.Flaxen_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "PB":
                    setTheme(R.style.Prussian_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "PE":
                    setTheme(R.style.Purple_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "LB":
                    setTheme(R.style.Blue_Theme_Dark);
                    themeCode = "DC";
                    break;


                default:
                    setTheme(R.style.darkTheme);
                    themeCode = "DC";
                    break;
            }
        } else {
            // Light styles per code; "DC" and unknown codes use AppTheme, and "PY" uses
            // Pineapple_Theme_Light here, not Flaxen.
            switch (themeCode) {
                case "O":
                    setTheme(R.style.Orange_Theme_Light);
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Light);
                    break;
                case "DC":
                    setTheme(R.style.AppTheme);

                    break;
                case "R":
                    setTheme(R.style.Ruby_Theme_Light);
                    break;

                case "P":
                    setTheme(R.style.Plum_Theme_Light);
                    break;

                case "BR":
                    setTheme(R.style.Olive_Theme_Light);
                    break;

                case "PY":
                    setTheme(R.style.Pineapple_Theme_Light);
                    break;

                case "PB":
                    setTheme(R.style.Prussian_Theme_Light);
                    break;

                case "PE":
                    setTheme(R.style.Purple_Theme_Light);
                    break;

                case "LB":
                    setTheme(R.style.Blue_Theme_Light);
                    break;

                default:
                    setTheme(R.style.AppTheme);
                    break;
            }


        }


        // Must follow setTheme so the activity's views are inflated with the chosen style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_display);
        // Root view of the layout and the only view here that is given a click listener.
        rootLayout = findViewById(R.id.rr);
        colors = new int[6];
        colors[0] = Color.RED;
        colors[1] = Color.GREEN;
        colors[2] = Color.WHITE;
        colors[3] = Color.BLACK;
        colors[4] = Color.YELLOW;
        colors[5] = Color.BLUE;
        // Gets code 0 + 5 = 5. The arguments here are code first, then activity, which is the
        // reverse of the ButtonClickListener and ProximityClickListener constructors.
        rootLayout.setOnClickListener(new ActionClickListener(INITIAL_CODE + 5, this));

    }


}
