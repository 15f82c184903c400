package unnamed;

import android.view.View;

import com.telsavan.developers3k.mydevice.devicetest.VolumeUpButtonActivity;

/**
 * The yes (code 0) and no (code 1) buttons of VolumeUpButtonActivity: 1 or 2 is stored under "volumeUpKey", then the screen
 * closes.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final VolumeUpButtonActivity activity;
    public final int code;

    public OptionClickListener(VolumeUpButtonActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        activity.settings.putInt("volumeUpKey", code == 0 ? 1 : 2);
        activity.finish();
    }
}
