/*
 * Handles taps on info list rows according to a kind. Kind 3 opens SensorActivity for the tapped
 * sensor. Every other kind shows a dialog whose message is taken from a help string array at the
 * same position as the row, so each help array must follow its list's row order.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telsavan.developers3k.mydevice.R;
import com.telsavan.developers3k.mydevice.SensorActivity;

/**
 * Row taps of the info list pages; the kind picks the page. 0 Display, 1 Features, 2 OS: a help
 * dialog "label: value" with OK and Share. 3 Sensors: the sensor's own screen.
 */
public class InfoItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public InfoItemClickListener(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InfoRow row = (InfoRow) parent.getItemAtPosition(position);
        if (kind == 3) {
            fragment.startActivity(new Intent(fragment.requireContext(), SensorActivity.class)
                    .putExtra("sensorname", row.label));
            return;
        }
        // Kind 0 takes the dialog theme from the DisplayInfoFragment's field, so for that kind the
        // fragment must be a DisplayInfoFragment. Other kinds read the theme from AppPreferences.
        String theme = kind == 0 ? ((DisplayInfoFragment) fragment).currencyUnit
                : new AppPreferences(fragment.requireContext()).getThemeKey();
        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(), UiFontHelper.getDialogStyle(theme));
        DialogParams params = (DialogParams) builder.params;
        params.title = row.label + ": " + row.value;
        // Every kind except 0, 1 and 3 uses os_help. The array needs at least as many entries as
        // the list has rows, or indexing throws ArrayIndexOutOfBoundsException.
        int help = kind == 0 ? R.array.display_help : kind == 1 ? R.array.features_help : R.array.os_help;
        params.message = fragment.requireResources().getStringArray(help)[position];
        builder.setPositiveButton("OK", null);
        if (kind == 2) {
            // Kind 2 requires a DetailFragment. Its title and body are overwritten with this row
            // before the share target is built from it.
            DetailFragment detail = (DetailFragment) fragment;
            detail.title = row.label;
            detail.body = row.value;
            builder.setNegativeButton("Share", new ShareClickListener(12, new ShareTarget(detail)));
        } else {
            // Kind 0 shares through ShareClickListener kind 8, and any other kind that reaches
            // here uses kind 9.
            builder.setNegativeButton("Share", new ShareClickListener(kind == 0 ? 8 : 9,
                    new SettingShare(row.label, row.value, fragment)));
        }
        builder.show();
    }
}
