package unnamed;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.telsavan.developers3k.mydevice.devicetest.VibrationActivity;

/**
 * VibrationActivity's buttons: code 0 vibrates for one second; yes (1) and no (2) store 1 or 2
 * under "vibrationKey" and close the screen.
 */
public final class VibrationClickHandler implements View.OnClickListener {
    public final VibrationActivity activity;
    public final int code;

    public VibrationClickHandler(VibrationActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (code == 0) {
            ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(1000);
            return;
        }
        activity.themeSettings.putInt("vibrationKey", code);
        activity.finish();
    }
}
