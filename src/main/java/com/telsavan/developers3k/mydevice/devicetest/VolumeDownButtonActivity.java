/*
 * Runs the volume-down button test screen. dispatchKeyEvent consumes every volume-down key event,
 * and on each press it vibrates for 200 ms and shows a short toast. All other keys go to the
 * normal dispatch. onCreate applies the saved theme before super.onCreate, inflates
 * activity_volume_down, sets up the toolbar and wires the yes and no answer buttons to
 * VolumeDownClickHandler.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.developers3k.mydevice.R;

import java.util.Objects;

import unnamed.AppPreferences;
import unnamed.ThemedActivity;
import unnamed.VolumeDownClickHandler;

public class VolumeDownButtonActivity extends ThemedActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Ends as "DC" when dark mode is on; otherwise it keeps the stored code.
     */
    public String themeCode = "DC";
    public AppPreferences themeSettings;
    public Button yesButton;
    public Button noButton;

    /**
     * Intercepts keys at dispatch, before views or the default key handling see them, so the
     * volume-down key can be tested without changing the volume.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {

        int action = event.getAction();
        int keyCode = event.getKeyCode();

        // Only KEYCODE_VOLUME_DOWN is taken over; every other key code goes through the default
        // case to normal dispatch.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Feedback fires only on ACTION_DOWN, so one press and release gives one
                // vibration, not two. Holding the key sends repeated ACTION_DOWN events, and each
                // one vibrates and shows a toast again.
                if (action == KeyEvent.ACTION_DOWN) {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                    // The duration is in milliseconds, so each press gives a 200 ms pulse.
                    v.vibrate(200);

                    Toast.makeText(getApplicationContext(), getString(R.string.test_volume_down_pop_up), Toast.LENGTH_SHORT).show();

                }
                // Returning true for both down and up events marks them as consumed, so super
                // never receives a volume-down event and the system volume stays unchanged.
                return true;
            default:
                // For any other key, the result of the default dispatch is returned unchanged.
                return super.dispatchKeyEvent(event);


        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The theme settings are read here, before super.onCreate, because the style has to be set
        // before the window and its views are created.
        themeSettings = new AppPreferences(this);
        themeCode = themeSettings.getThemeCode();

        // Dark mode maps each code to its dark style and forces themeCode to "DC". For example,
        // "LB" applies Blue_Theme_Dark and stores "DC", and an unmatched code uses darkTheme.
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
            // Light mode leaves themeCode as read. "DC" and any unmatched code both use AppTheme,
            // while a null code would make the switch throw NullPointerException.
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

        // Placed after the theme switch so that the inflated layout uses the chosen style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume_down);

        Toolbar mToolbar = findViewById(R.id.sensor_detail_toolbar);

        // Show the Up button in the action bar.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // Fails with NullPointerException if the toolbar was not turned into an action bar,
            // rather than failing later on the unchecked calls below.
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.test_Volume_down));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();

        }

        // Both ids must exist in activity_volume_down; a missing one gives null and the
        // setOnClickListener calls below throw.
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);

        // The handlers share this activity and differ only by index: 0 for yes and 1 for no.
        yesButton.setOnClickListener(new VolumeDownClickHandler(this, 0));
        noButton.setOnClickListener(new VolumeDownClickHandler(this, 1));

    }
    /**
     * Finishes the activity and returns false.
     */
    @Override
    public final boolean onFinishRequested() {
        finish();
        return false;
    }
}
