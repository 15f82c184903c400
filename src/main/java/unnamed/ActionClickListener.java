package unnamed;

import android.view.View;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.R;
import com.telsavan.developers3k.mydevice.SensorActivity;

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
            // The sensor screen's live card: the current reading in a dialog with Share.
            case 10:
                SensorActivity sensorScreen = (SensorActivity) arg;
                String name = ((TextView) sensorScreen.findViewById(R.id.sensor_name_value)).getText().toString();
                String reading = ((TextView) sensorScreen.findViewById(R.id.sensor_title_value)).getText().toString();
                AlertDialogBuilder builder = new AlertDialogBuilder(sensorScreen, ThemeUtils.getDialogStyle(sensorScreen.themeCode));
                DialogParams params = (DialogParams) builder.params;
                params.title = name;
                params.message = reading;
                builder.setPositiveButton("OK", null);
                builder.setNegativeButton("Share", new ShareClickListener2(0, new ShareInfo(name, "\n" + reading, sensorScreen)));
                builder.show();
                break;
        }
    }
}
