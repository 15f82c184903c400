package unnamed;

import android.view.View;

import com.telsavan.developers3k.mydevice.devicetest.VolumeDownButtonActivity;

/**
 * The yes (code 0) and no (code 1) buttons of VolumeDownButtonActivity: 1 or 2 is stored under "volumeDownKey", then the screen
 * closes.
 */
public final class VolumeDownClickHandler implements View.OnClickListener {
    public final VolumeDownButtonActivity activity;
    public final int code;

    public VolumeDownClickHandler(VolumeDownButtonActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        activity.themeSettings.putInt("volumeDownKey", code == 0 ? 1 : 2);
        activity.finish();
    }
}
