package unnamed;

import android.view.View;

import com.telsavan.developers3k.mydevice.devicetest.FlashLightActivity;

/**
 * FlashLightActivity's buttons: code 2 toggles the torch; yes (0) and no (1) switch it off, store
 * 1 or 2 under "flashKey" and close the screen. Without a flash yes reads "OK" and stores 2.
 */
public final class FlashButtonListener implements View.OnClickListener {
    public final FlashLightActivity activity;
    public final int code;

    public FlashButtonListener(FlashLightActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (code == 2) {
            activity.setTorch(!activity.torchOn);
            return;
        }
        if (activity.torchOn) activity.setTorch(false);
        activity.settings.putInt("flashKey", code == 0 && activity.hasFlash ? 1 : 2);
        activity.finish();
    }
}
