package unnamed;

import android.view.View;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.R;

/**
 * Opens a Battery row's help dialog, titled "label: value", with OK and Share. Index: 0 cycles,
 * 1 level, 2 type, 3 source, 4 temperature, 5 voltage, 6 status (the order of battery_labels and
 * battery_help); Share is ShareClickListener of the same kind.
 */
public final class BatteryClickListener implements View.OnClickListener {
    public final BatteryFragment fragment;
    public final int index;

    public BatteryClickListener(BatteryFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        BatteryFragment f = fragment;
        TextView[] values = {f.cyclesText, f.infoText, f.subtitleText, f.powerSourceText,
                f.temperatureText, f.voltageText, f.statusText};
        String label = f.getResources().getStringArray(R.array.battery_labels)[index];
        String value = values[index].getText().toString();
        AlertDialogBuilder builder = new AlertDialogBuilder(f.requireActivity(), UiFontHelper.getDialogStyle(f.accentColor));
        DialogParams params = (DialogParams) builder.params;
        params.title = label + ": " + value;
        params.message = f.getResources().getStringArray(R.array.battery_help)[index];
        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("Share", new ShareClickListener(index, new ShareInfo(label, value, f.requireActivity())));
        builder.show();
    }
}
