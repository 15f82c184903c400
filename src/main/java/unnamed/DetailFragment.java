/*
 * onCreateView loads OsInfo's values through OsInfoLoader first, then reads them together with
 * MainActivity's static build values into label/value rows. Tapping the logo opens the OS info
 * sheet for the activity. Tapping a row goes to InfoItemClickListener kind 2, which works with
 * this fragment's title and body.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.telsavan.developers3k.mydevice.MainActivity;
import com.telsavan.developers3k.mydevice.R;

/** Page 2 (OS): the release facts MainActivity keeps and those of OsInfo, under the OS logo. */
public class DetailFragment extends BaseFragment {
    /** The tapped row, shared by ShareClickListener kind 12. */
    public String title;
    public String body;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.oslayout, container, false);
        // Must run before OsInfo.osIconRes and the other OsInfo values below are read; the new
        // OsInfo instance is not kept afterwards.
        OsInfoLoader.load(MainActivity.sdkInt, requireContext(), new OsInfo());
        ((ImageView) layout.findViewById(R.id.os_logo_image)).setImageResource(OsInfo.osIconRes);
        layout.findViewById(R.id.os_logo_image).setOnClickListener(v -> ContentScope.showOsInfo(requireActivity()));
        String[] labels = requireResources().getStringArray(R.array.os_array);
        // Ordered to match R.array.os_array: values[i] pairs with labels[i], so that array may
        // hold at most these eight labels.
        Object[] values = {OsInfo.osName, MainActivity.osRelease, MainActivity.sdkInt, OsInfo.codeName,
                OsInfo.releaseDate, MainActivity.buildId, MainActivity.buildDate, MainActivity.fingerprint};
        InfoAdapter adapter = new InfoAdapter(requireContext());
        for (int i = 0; i < labels.length; i++) {
            // A null value shows the notAvailable text; any other value goes through toString, so
            // sdkInt appears as a number.
            adapter.addItem(new InfoRow(labels[i], values[i] != null ? values[i].toString() : getString(R.string.notAvailable)));
        }
        ListView listView = layout.findViewById(R.id.device_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new InfoItemClickListener(2, this));
        return layout;
    }
}
