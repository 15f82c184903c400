/*
 * onCreateView pairs the deviceinfo_array labels with thirteen identity values by index. It drops
 * the serial pair when the serial reads "unknown", as recent Android versions report it. Row taps
 * go to ItemClickDispatcher kind 2 with this fragment.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.telsavan.developers3k.mydevice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Page 1: the phone's identity (android.os.Build and the model name) as label/value rows. */
public class DeviceInfoFragment extends BaseFragment {
    public String infoLabel;
    public String infoValue;
    public AppPreferences preferences;
    /**
     * Defaults to "DC", the same code ContentScope falls back to when no Theme is saved.
     */
    public String dialogTheme = "DC";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.displaylayout, container, false);
        // Copied into an ArrayList because the fixed-size list from Arrays.asList throws on
        // remove.
        List<String> labels = new ArrayList<>(Arrays.asList(requireResources().getStringArray(R.array.deviceinfo_array)));
        // Index 5 is the serial; it goes with its help entry when the serial is unknown.
        List<String> values = new ArrayList<>(Arrays.asList(DeviceUtils.getDeviceModel(), Build.MANUFACTURER,
                Build.BRAND, Build.BOARD, Build.HARDWARE, Build.SERIAL, Build.PRODUCT, Build.DEVICE, Build.ID,
                Build.DISPLAY, Build.FINGERPRINT, Build.BOOTLOADER, Build.HOST));
        // Both lists shrink together so the labels keep their values; without the serial, index 5
        // then holds Build.PRODUCT.
        if (Build.SERIAL.equalsIgnoreCase("unknown")) {
            labels.remove(5);
            values.remove(5);
        }
        ListView listView = layout.findViewById(R.id.device_list);
        InfoAdapter adapter = new InfoAdapter(requireContext());
        // The loop follows labels.size(), so values must have at least as many entries as the
        // array has labels.
        for (int i = 0; i < labels.size(); i++) {
            adapter.addItem(new InfoRow(labels.get(i), values.get(i)));
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickDispatcher(2, this));
        return layout;
    }
}
