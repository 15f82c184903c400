package unnamed;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.telsavan.developers3k.mydevice.devicetest.SpeakerTestActivity;

/**
 * SpeakerTestActivity's buttons: code 0 speaks one of its messages; yes (1) and no (2) store 1 or
 * 2 under "speakerKey" and close the screen.
 */
public final class SpeakerClickListener implements View.OnClickListener {
    public final SpeakerTestActivity activity;
    public final int code;

    public SpeakerClickListener(SpeakerTestActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (code == 0) {
            String[] messages = SpeakerTestActivity.messages;
            activity.tts.speak(messages[SpeakerTestActivity.random.nextInt(messages.length)], TextToSpeech.QUEUE_FLUSH, null, "speakerTest");
            return;
        }
        activity.prefs.putInt("speakerKey", code);
        activity.finish();
    }
}
