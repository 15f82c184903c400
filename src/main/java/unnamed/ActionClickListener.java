package unnamed;

import android.app.Activity;
import android.view.View;

import com.telsavan.developers3k.mydevice.devicetest.DisplayTestActivity;

/**
 * One click listener for several screens; kind picks the action and how arg is cast.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object arg;

    public ActionClickListener(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The OK buttons of the battery, Bluetooth, GPS and Wi-Fi tests: the result is
            // already stored, the screen closes.
            case 0:
            case 1:
            case 7:
            case 11:
                ((Activity) arg).finish();
                break;
            // Each tap on the display test shows the next colour; after the last one it closes.
            case 5:
                DisplayTestActivity display = (DisplayTestActivity) arg;
                if (display.counter < display.colors.length) {
                    display.rootLayout.setBackgroundColor(display.colors[display.counter++]);
                } else {
                    display.finish();
                }
                break;
        }
    }
}
