/*
 * Builds a list of display facts: density bucket, pixel size, refresh rate, diagonal size in
 * inches, font scale, brightness percent, screen-off timeout and orientation. Failed setting reads
 * leave the field defaults in place. The values are then paired by position with the labels in
 * display_array and added to an InfoListAdapter; null values are skipped. Row taps go to an
 * InfoItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import com.telsavan.developers3k.mydevice.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DisplayInfoFragment extends BaseFragment {
    public ThemePreferences sysInfo;
    /**
     * A percentage of the 0–255 system brightness value; it stays 0 if the setting read fails.
     */
    public int brightness = 0;
    public float fontScale = (float) 0;
    /**
     * Held in seconds.
     */
    public long screenTimeout = 0;
    public int orientation = 0;
    public String orientationText;
    public String currencyUnit = "DC";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.displaylayout, container, false);
        fontScale = requireResources().getConfiguration().fontScale;
        try {
            int rawBrightness = Settings.System.getInt(requireContext().getContentResolver(), "screen_brightness", 0);
            // A raw value of 128 gives 128 / 255 × 100 ≈ 50.2, which rounds to 50.
            brightness = Math.round(rawBrightness / 255.0f * 100.0f);
        } catch (Exception e) {
        }
        try {
            // The setting is in milliseconds, and integer division drops the remainder, so 15500
            // becomes 15 seconds.
            screenTimeout = Settings.System.getInt(requireContext().getContentResolver(), "screen_off_timeout", 0) / 1000L;
        } catch (Exception e) {
        }
        try {
            orientation = requireActivity().getResources().getConfiguration().orientation;
        } catch (Exception e) {
        }
        // Only portrait and landscape set orientationText. Any other value leaves it null, and that
        // row is skipped.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientationText = requireResources().getString(R.string.orientation_portrait);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientationText = requireResources().getString(R.string.orientation_landscape);
        }
        String[] systemInfo = requireResources().getStringArray(R.array.display_array);
        Context context = requireContext();
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        String density = null;
        Display display;
        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        } else {
            display = null;
        }
        // Only the listed density buckets get a label. Any other dpi leaves density null, and the
        // list then skips that row.
        switch (context.getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                density = "LDPI (120dpi)";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                density = "MDPI (160dpi)";
                break;
            case DisplayMetrics.DENSITY_TV:
                density = "TVDPI";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                density = "HDPI (240dpi)";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                density = "XHDPI (320dpi)";
                break;
            case DisplayMetrics.DENSITY_400:
                density = "XMHDPI";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                density = "XXHDPI (480dpi)";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                density = "XXXHDPI (640dpi)";
                break;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        String dimensions = "";
        if (display != null) {
            display.getMetrics(metrics);
            // Height comes first, so a portrait screen 1080 wide and 2400 tall reads "2400x1080
            // Pixels".
            dimensions = metrics.heightPixels + "x" + metrics.widthPixels + " Pixels";
        }
        String refreshRate = Math.round(display.getRefreshRate()) + " Hz";
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // The diagonal in inches uses pixels divided by dots per inch on each axis: 1080 / 400 =
        // 2.7 and 2400 / 400 = 6 give √(7.29 + 36) ≈ 6.58.
        float screenSize = (float) Math.sqrt((float) Math.pow(dm.widthPixels / dm.xdpi, 2.0)
                + (float) Math.pow(dm.heightPixels / dm.ydpi, 2.0));
        // The order here must match the labels in display_array, because the loop pairs them by
        // index. The diagonal passes through a BigDecimal built from its decimal string and is
        // rounded half up to two places, so 6.5795 shows as 6.58.
        String[] values = {density, dimensions, refreshRate, new BigDecimal(Float.toString(screenSize)).setScale(2, RoundingMode.HALF_UP).floatValue() + " Inches", String.valueOf(fontScale), brightness + "%", screenTimeout + " Seconds", orientationText};
        ListView listView = layout.findViewById(R.id.device_list);
        InfoListAdapter arrayAdapter = new InfoListAdapter(requireActivity().getApplicationContext());
        listView.setAdapter(arrayAdapter);
        int count = 0;
        // A null value skips its label, but count still advances so later labels stay aligned with
        // their values. display_array must have no more entries than values.
        for (String itemName : systemInfo) {
            String value = values[count];
            if (value != null) {
                arrayAdapter.add(new InfoItem(itemName, value));
            }
            count++;
        }
        try {
            listView.setOnItemClickListener(new InfoItemClickListener(0, this));
        } catch (Exception e) {
            System.out.print("Inside the features error block");
        }
        return layout;
    }
}
