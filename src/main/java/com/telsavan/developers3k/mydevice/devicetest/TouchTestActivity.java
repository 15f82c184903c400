/*
 * Runs the touch test screen. onCreate reads the saved theme code and dark-mode flag from
 * AppPreferences and applies the matching style. It then inflates activity_touch, sets up the
 * toolbar and wires the yes and no buttons to TouchTestClickHandler instances. The theme has to be
 * chosen before super.onCreate and setContentView so that the inflated views use it.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.developers3k.mydevice.R;

import java.util.Objects;

import unnamed.AppPreferences;
import unnamed.ThemedActivity;
import unnamed.TouchTestClickHandler;

public class TouchTestActivity extends ThemedActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the code read in onCreate. The dark branch always resets it to "DC", while the light
     * branch keeps the stored code, such as "R".
     */
    public String themeCode = "DC";
    public AppPreferences themeSettings;

    public Button yesButton;
    public Button noButton;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        themeSettings = new AppPreferences(this);
        themeCode = themeSettings.getThemeCode();

        // Dark mode overrides the light style for every code. Each known code maps to its dark
        // style, unknown codes fall back to darkTheme, and themeCode becomes "DC" in all cases;
        // for example, a stored "R" applies Ruby_Theme_Dark but leaves themeCode as "DC".
        if (themeSettings.isDarkThemeEnabled()) {
            switch (themeCode) {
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
                case "B":
                    setTheme(R.style.Brown_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "O":
                    setTheme(R.style.Orange_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "BR":
                    setTheme(R.style.Olive_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "LB":
                    setTheme(R.style.Blue_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "PE":
                    setTheme(R.style.Purple_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "PB":
                    setTheme(R.style.Prussian_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "PY":
                    setTheme(R.style.Flaxen_Theme_Dark);
                    themeCode = "DC";
                    break;
                default:
                    setTheme(R.style.darkTheme);
                    themeCode = "DC";
                    break;
            }
        } else {
            // Light mode keeps the stored code. An unrecognised code such as "X" reaches default
            // and gets AppTheme, just as "DC" does, and a null code would make the string switch
            // throw NullPointerException.
            switch (themeCode) {
                case "DC":
                    setTheme(R.style.AppTheme);
                    break;
                case "R":
                    setTheme(R.style.Ruby_Theme_Light);
                    break;
                case "P":
                    setTheme(R.style.Plum_Theme_Light);
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Light);
                    break;
                case "O":
                    setTheme(R.style.Orange_Theme_Light);
                    break;
                case "BR":
                    setTheme(R.style.Olive_Theme_Light);
                    break;
                case "LB":
                    setTheme(R.style.Blue_Theme_Light);
                    break;
                case "PE":
                    setTheme(R.style.Purple_Theme_Light);
                    break;
                case "PB":
                    setTheme(R.style.Prussian_Theme_Light);
                    break;
                case "PY":
                    setTheme(R.style.Pineapple_Theme_Light);
                    break;
                default:
                    setTheme(R.style.AppTheme);
                    break;
            }
        }

        // Runs only after setTheme, so the window and the layout inflated next both use the
        // selected style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch);

        // The toolbar is optional; if the layout has none, the title and Up arrow are simply not
        // set.
        Toolbar mToolbar = findViewById(R.id.sensor_detail_toolbar);

        // Show the Up button in the action bar.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // requireNonNull fails fast if setSupportActionBar produced no action bar, and the two
            // calls after it rely on that same non-null result.
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.test_touch_test));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();

        }

        // The layout must contain both buttons, otherwise findViewById returns null and the
        // listener calls below throw.
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);

        // Each button gets its own handler, which holds this activity and a distinct index: 0 for
        // yes and 1 for no.
        yesButton.setOnClickListener(new TouchTestClickHandler(this, 0));
        noButton.setOnClickListener(new TouchTestClickHandler(this, 1));

    }

    /**
     * Closes the activity with finish() and reports false to whoever asked.
     */
    @Override
    public final boolean onFinishRequested() {
        finish();
        return false;
    }

}
