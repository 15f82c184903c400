/*
 * Runs a speaker check that speaks through the text-to-speech engine. onCreate applies the stored
 * theme, builds the view and starts the engine with this activity as its init callback. onInit
 * then enables the play button only when US English can be set. The play, yes and no buttons each
 * get a SpeakerClickListener with their own code. onDestroy stops the engine and releases it.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.developers3k.mydevice.R;

import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import unnamed.AppPreferences;
import unnamed.SpeakerClickListener;
import unnamed.ThemedActivity;

public class SpeakerTestActivity extends ThemedActivity implements TextToSpeech.OnInitListener {

    public static final Random random = new Random();
    public static final String[] messages = new String[]{
            "No issues found with your Speaker",
    };
    public String themeCode = "DC";
    /**
     * Created in onCreate and released in onDestroy; the play button is enabled only after its
     * init callback succeeds.
     */
    public TextToSpeech tts;
    public Button yesButton, noButton, playButton;
    public AppPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        prefs = new AppPreferences(this);
        themeCode = prefs.getThemeCode();

        // Same code-to-style table as the multi-touch screen. In dark mode themeCode is always
        // reset to "DC".
        if (prefs.isDarkTheme()) {
            switch (themeCode) {
                case "LB":
                    setTheme(R.style.Blue_Theme_Dark);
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
                case "O":
                    setTheme(R.style.Orange_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "R":
                    setTheme(R.style.Ruby_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Dark);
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
                case "P":
                    setTheme(R.style.Plum_Theme_Dark);
                    themeCode = "DC";
                    break;
                default:
                    setTheme(R.style.darkTheme);
                    themeCode = "DC";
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
        // The theme has to be set before this call and before setContentView for the style to
        // apply to the inflated views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker_test);
        // Engine setup is asynchronous, and the outcome arrives later through onInit.
        tts = new TextToSpeech(this, this);

        playButton = findViewById(R.id.but101);

        // Codes 0, 1 and 2 tell the play, yes and no handlers apart inside the shared listener
        // class.
        playButton.setOnClickListener(new SpeakerClickListener(this, 0));

        Toolbar toolbar = findViewById(R.id.sensor_detail_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            // Throws if no action bar exists after the toolbar is installed.
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.test_Speaker));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);

        yesButton.setOnClickListener(new SpeakerClickListener(this, 1));
        noButton.setOnClickListener(new SpeakerClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        // stop cuts off any speech in progress, and shutdown then frees the engine before the
        // activity is torn down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final void onInit(int status) {
        // Any status other than SUCCESS only logs, so the play button keeps whatever enabled state
        // the layout gave it.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            // Missing voice data and an unsupported language are both treated as unusable and
            // leave playback disabled.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("MyDeviceSpeakerTest", "Language is not available.");
            } else {
                playButton.setEnabled(true);
            }
        } else {
            Log.e("MyDeviceSpeakerTest", "Could not initialize TextToSpeech.");
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return false;
    }
}
