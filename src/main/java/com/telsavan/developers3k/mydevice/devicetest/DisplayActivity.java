/*
 * Shows the display test screen. It reads the saved theme code and dark-mode flag from
 * AppPreferences and applies the matching style, then inflates the layout, sets up the toolbar and
 * wires three buttons. The theme must be chosen before super.onCreate and setContentView, because
 * Android applies a theme only to views inflated after setTheme. All three buttons use the
 * ButtonClickListener type with this activity, and they differ only by the integer code each one
 * is given. Navigating up closes the activity.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.developers3k.mydevice.R;

import java.util.Objects;

import unnamed.AppPreferences;
import unnamed.ButtonClickListener;
import unnamed.ThemedActivity;
import unnamed.TitleBar;

public class DisplayActivity extends ThemedActivity {

    /**
     * Base value for the click codes: the texture, yes and no buttons get 0, 1 and 2 from it.
     */
    public static final int INITIAL_CODE = 0;
    /**
     * Holds the code read from preferences. The dark branch overwrites it with "DC" whatever was
     * read, while the light branch keeps the saved value.
     */
    public String themeCode = "DC";
    public AppPreferences settings;
    /**
     * Kept as fields, unlike the texture button, which is only a local inside onCreate.
     */
    public Button yesButton, noButton;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Created first because the theme switch below reads both the code and the dark-mode flag
        // from it.
        settings = new AppPreferences(this);
        themeCode = settings.getThemeCode();
        // Apply the saved color theme in its dark or light variant
        if (settings.isDarkMode()) {
            // Each known code picks its dark style, and an unknown code falls back to darkTheme.
            // "PY" maps to Flaxen here but to Pineapple in the light branch. Example: code "R"
            // with dark mode on gives Ruby_Theme_Dark and leaves themeCode as "DC".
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
            // Light variants: "DC" and any unknown code both use AppTheme, and, for example, "LB"
            // gives Blue_Theme_Light.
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


        // Runs only after setTheme, so the chosen style is in place before the layout below is
        // inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        Toolbar toolbar = findViewById(R.id.sensor_detail_toolbar);
        // The toolbar is set up only if the layout contains it. Once it is set, requireNonNull
        // throws NullPointerException if no title bar is available.
        if (toolbar != null) {
            setToolbar(toolbar);
            TitleBar titleBar = getTitleBar();
            Objects.requireNonNull(titleBar);
            titleBar.setTitle(getString((R.string.test_display)));
            getTitleBar().setHomeAsUpEnabled(true);
            getTitleBar().updateHomeButton();
        }

        // Code 0 (INITIAL_CODE) goes to this button. The yes and no buttons below get 0 + 1 = 1
        // and 0 + 2 = 2.
        Button texTureButton = findViewById(R.id.but101);
        texTureButton.setOnClickListener(new ButtonClickListener(this, INITIAL_CODE));
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        yesButton.setOnClickListener(new ButtonClickListener(this, INITIAL_CODE + 1));
        noButton.setOnClickListener(new ButtonClickListener(this, INITIAL_CODE + 2));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Closes this screen and reports false to the caller.
        finish();
        return false;

    }
}
