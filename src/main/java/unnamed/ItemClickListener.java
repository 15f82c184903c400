/*
 * Reads the tapped row's label and value text views and builds an alert dialog from them, styled
 * by the fragment's colorKey. Share hands the label, value and activity to a ShareClickListener
 * with code 0.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.R;

/**
 * A tap on a camera characteristic: a dialog titled "label: value" naming the selected camera,
 * with OK and Share.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final CameraInfoFragment fragment;

    public ItemClickListener(CameraInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CameraInfoFragment f = fragment;
        // Both text views must exist in the row layout, or findViewById yields null and this line
        // throws.
        String label = ((TextView) view.findViewById(R.id.deviceinfo)).getText().toString();
        String value = ((TextView) view.findViewById(R.id.deviceinfo_value)).getText().toString();
        AlertDialogBuilder builder = new AlertDialogBuilder(f.requireActivity(), UiFontHelper.getDialogStyle(f.colorKey));
        DialogParams params = (DialogParams) builder.params;
        params.title = label + ": " + value;
        // The camera summary kept on the fragment fills the format argument of camera_row_message.
        params.message = f.requireContext().getString(R.string.camera_row_message, f.selectedSummary);
        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("Share", new ShareClickListener(0, new ShareInfo(label, value, f.requireActivity())));
        builder.show();
    }
}
