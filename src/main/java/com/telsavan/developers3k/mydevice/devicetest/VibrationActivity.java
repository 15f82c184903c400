/*
 * Runs the vibration test screen. onCreate picks a style from the saved theme code and dark-mode
 * flag, then inflates activity_vibration and sets up the toolbar and description text. It then
 * attaches VibrationClickHandler instances to three buttons: one to start vibration and the yes
 * and no answer buttons. setTheme must come before super.onCreate and setContentView, or the views
 * would be created with the default theme.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.developers3k.mydevice.R;

import java.util.Objects;

import unnamed.AppPreferences;
import unnamed.ThemedActivity;
import unnamed.VibrationClickHandler;

public class VibrationActivity extends ThemedActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * After onCreate this is "DC" whenever dark mode is on; otherwise it is the code returned by
     * getThemeCode.
     */
    public String themeCode = "DC";
    public AppPreferences themeSettings;
    public Button yesButton;
    public Button noButton;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The preferences are read at every creation, before any view exists, because the theme
        // can only be applied at this point.
        themeSettings = new AppPreferences(this);
        themeCode = themeSettings.getThemeCode();

        // In dark mode every code, known or not, ends with themeCode set to "DC". The style still
        // follows the code, so "PB" gives Prussian_Theme_Dark and an unknown code gives darkTheme.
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
            // The light styles do not always share their dark counterpart's name; "PY" picks
            // Pineapple_Theme_Light here but Flaxen_Theme_Dark above. Unknown codes get AppTheme.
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
        // Must follow setTheme so that the selected style is in place when the content view is
        // inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vibration);

        // If the layout has no toolbar, the whole action-bar setup is skipped.
        Toolbar mToolbar = findViewById(R.id.sensor_detail_toolbar);

        // Show the Up button in the action bar.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // Throws at once if no action bar exists after setSupportActionBar, and the unchecked
            // calls on the next lines depend on that check.
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.test_vibration));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }


        // The description is a format string filled with the test's own name, so this shared text
        // reads as a vibration test description.
        TextView textView = findViewById(R.id.test_desc);
        textView.setText(getString(R.string.test_general_description, getString(R.string.test_vibration)));

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);


        // Unlike the yes and no buttons, this button is kept only as a local, since nothing
        // outside onCreate refers to it.
        Button vibrateButton = findViewById(R.id.but101);

        // Index 0 goes to the vibrate button; the answer buttons use 1 and 2, so all three
        // handlers carry distinct indices.
        vibrateButton.setOnClickListener(new VibrationClickHandler(this, 0));

        yesButton.setOnClickListener(new VibrationClickHandler(this, 1));
        noButton.setOnClickListener(new VibrationClickHandler(this, 2));

    }

    /**
     * Ends the activity with finish() and returns false.
     */
    @Override
    public final boolean onFinishRequested() {
        finish();
        return false;
    }

}
