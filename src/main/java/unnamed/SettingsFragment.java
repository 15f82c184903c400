/*
 * Builds the Features page: for each entry of FEATURES it asks PackageManager whether the device
 * has that system feature and adds a row pairing the label at the same index in features_array
 * with the feature_supported or feature_not_supported string. The list's item clicks go to
 * InfoItemClickListener with kind 1 and this fragment.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.telsavan.developers3k.mydevice.R;

/** Page 10 (Features): whether the device has each system feature. */
public class SettingsFragment extends BaseFragment {
    /** The features, in the order of R.array.features_array. */
    public static final String[] FEATURES = {PackageManager.FEATURE_BLUETOOTH,
            PackageManager.FEATURE_BLUETOOTH_LE, PackageManager.FEATURE_NFC, PackageManager.FEATURE_WIFI,
            PackageManager.FEATURE_WIFI_DIRECT, PackageManager.FEATURE_LOCATION_GPS,
            PackageManager.FEATURE_CAMERA_FLASH, PackageManager.FEATURE_FINGERPRINT,
            PackageManager.FEATURE_TELEPHONY, PackageManager.FEATURE_USB_HOST,
            PackageManager.FEATURE_USB_ACCESSORY, PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH,
            PackageManager.FEATURE_SENSOR_ACCELEROMETER, PackageManager.FEATURE_SENSOR_GYROSCOPE,
            PackageManager.FEATURE_SENSOR_COMPASS, PackageManager.FEATURE_MICROPHONE};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.displaylayout, container, false);
        // Labels are matched by position, so features_array must hold at least as many entries as
        // FEATURES, in the same order, or labels[i] throws ArrayIndexOutOfBoundsException.
        String[] labels = requireResources().getStringArray(R.array.features_array);
        PackageManager packageManager = requireContext().getPackageManager();
        InfoAdapter adapter = new InfoAdapter(requireContext());
        // The loop runs over FEATURES, not over labels, so extra labels are ignored.
        for (int i = 0; i < FEATURES.length; i++) {
            // For example, a device without NFC gets the feature_not_supported text on the third
            // row, since FEATURE_NFC sits at index 2.
            adapter.addItem(new InfoRow(labels[i], getString(packageManager.hasSystemFeature(FEATURES[i])
                    ? R.string.feature_supported : R.string.feature_not_supported)));
        }
        ListView listView = layout.findViewById(R.id.device_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new InfoItemClickListener(1, this));
        return layout;
    }
}
