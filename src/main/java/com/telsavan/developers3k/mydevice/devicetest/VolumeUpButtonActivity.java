/*
 * Lets the user check the volume-up key: each press gives a 200 ms vibration and a short toast,
 * and the key is consumed so the system never sees it. On creation it picks a style from the
 * stored theme key and the dark-mode flag before the base class builds anything. It then loads the
 * layout, sets up the toolbar with an up arrow, and gives the yes and no buttons option listeners
 * carrying 0 and 1.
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

import unnamed.ActionBar;
import unnamed.AppPreferences;
import unnamed.OptionClickListener;
import unnamed.ThemedActivity;

public class VolumeUpButtonActivity extends ThemedActivity {

    /**
     * Built in onCreate, so it is null until then; it supplies both the theme key and the
     * dark-mode flag.
     */
    public AppPreferences settings;

    public static final int NONE = 0;

    /**
     * Starts as "DC" and is replaced by the stored key. In dark mode every branch sets it back to
     * "DC", so the stored key survives here only in light mode.
     */
    public String themeKey = "DC";

    public Button yesButton;
    public Button noButton;

    public VolumeUpButtonActivity(){
    }

    /**
     * Sees every key event before any view does. Volume-up returns true for both its down and its
     * up event, so the system volume never changes. Feedback runs only on ACTION_UP, so one press
     * (one down, one up) gives exactly one vibration and toast. Repeated down events from a held
     * key are swallowed silently.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();


        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (action == KeyEvent.ACTION_UP) {
                    /* Vibrate for 200 milliseconds */
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(200);

                    Context context = getApplicationContext();
                    Toast pop_up = Toast.makeText(context,getString(R.string.test_volume_up_pop_up),Toast.LENGTH_SHORT);
                    pop_up.show();
                }
                return true;
            // Every other key, such as back, keeps its normal handling.
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * setTheme must come before super.onCreate and setContentView, or the inflated views would not
     * pick up the chosen style.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        settings = new AppPreferences(this);
        themeKey = settings.getThemeKey();

        // In dark mode each known key maps to its dark style, and any unrecognised key falls back
        // to darkTheme. For example, key "R" gives Ruby_Theme_Dark and then themeKey becomes "DC".
        // Key "PY" maps to Flaxen here but to Pineapple in light mode.
        if (settings.isDarkTheme()) {
            switch (themeKey) {
                case "B":
                    this.setTheme(R.style.Brown_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "BR":
                    this.setTheme(R.style.Olive_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "DC":
                    this.setTheme(R.style.darkTheme);
                    themeKey = "DC";
                    break;
                case "PB":
                    this.setTheme(R.style.Prussian_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "PE":
                    this.setTheme(R.style.Purple_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "LB":
                    this.setTheme(R.style.Blue_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "O":
                    this.setTheme(R.style.Orange_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "PY":
                    this.setTheme(R.style.Flaxen_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "R":
                    this.setTheme(R.style.Ruby_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "P":
                    this.setTheme(R.style.Plum_Theme_Dark);
                    themeKey = "DC";
                    break;
                default:
                    this.setTheme(R.style.darkTheme);
                    themeKey = "DC";
                    break;
            }
        } else {
            // In light mode themeKey stays as stored; both "DC" and any unrecognised key use
            // AppTheme.
            switch (themeKey) {
                case "B":
                    this.setTheme(R.style.Brown_Theme_Light);
                    break;
                case "BR":
                    this.setTheme(R.style.Olive_Theme_Light);
                    break;
                case "DC":
                    this.setTheme(R.style.AppTheme);
                    break;
                case "PB":
                    this.setTheme(R.style.Prussian_Theme_Light);
                    break;
                case "PE":
                    this.setTheme(R.style.Purple_Theme_Light);
                    break;
                case "LB":
                    this.setTheme(R.style.Blue_Theme_Light);
                    break;
                case "O":
                    this.setTheme(R.style.Orange_Theme_Light);
                    break;
                case "PY":
                    this.setTheme(R.style.Pineapple_Theme_Light);
                    break;
                case "R":
                    this.setTheme(R.style.Ruby_Theme_Light);
                    break;
                case "P":
                    this.setTheme(R.style.Plum_Theme_Light);
                    break;
                default:
                    this.setTheme(R.style.AppTheme);
                    break;
            }
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume_up);

        // The toolbar setup runs only when the layout has this id. Once the toolbar is installed,
        // requireNonNull throws if no action bar came back.
        Toolbar toolbar = findViewById(R.id.sensor_detail_toolbar);
        if (toolbar!=null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(getString(R.string.test_Volume_up));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        // The layout must contain both ids, or the setOnClickListener calls below throw.
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);

        // Both buttons share one listener type with this activity; only the number differs, 0 for
        // yes and 1 for no.
        yesButton.setOnClickListener(new OptionClickListener(this, 0));
        noButton.setOnClickListener(new OptionClickListener(this, 1));

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The screen closes here whatever the return value.
        finish();
        return false;
    }



}
