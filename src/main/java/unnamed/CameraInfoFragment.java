/*
 * Lists the device's cameras through Camera2 and shows a table of properties for one camera at a
 * time. onCreateView binds the views and applies the stored accent colour, then calls loadCameras
 * if camera permission is already granted. loadCameras builds one CameraEntry per readable camera
 * id, each with a two-line tab label and an ordered detail map, adds one tab view per entry and
 * selects a default through selectTab. cameras and tabViews are parallel lists indexed by tab
 * position, so a tab's index is also its entry's index. The static helpers read only the
 * characteristics passed to them and keep no fragment state.
 */
package unnamed;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsavan.developers3k.mydevice.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class CameraInfoFragment extends BaseFragment {

    public AppPreferences prefs;
    /**
     * Colour resource id used to tint the selected tab and the description text; the stored
     * preference can replace it in onCreateView.
     */
    public int selectedColor = R.color.dark_cyan;
    public String colorKey = "DC";

    public View rootView;
    public LinearLayout tabContainer;
    public Button cameraButton;
    public ListView cameraList;
    public TextView hintView, descView, titleView;

    /**
     * Filled by loadCameras in tab order; position i here matches tabViews position i and the
     * index given to that tab's listener.
     */
    public final ArrayList<CameraEntry> cameras  = new ArrayList<>();
    public final ArrayList<View>        tabViews = new ArrayList<>();
    /**
     * Label of the shown camera with its newline turned into a space, such as "Rear 12 MP";
     * selectTab sets it.
     */
    public String selectedSummary = "";

    /**
     * Inflates the layout, resolves the accent colour, binds the views and listeners, and fills
     * the tabs at once only when camera permission is already granted. Without permission the list
     * stays empty until onResume sees a grant.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.cameralayout, container, false);

        prefs = new AppPreferences(getContext());
        // The colour resource always comes from the stored key when one exists, but colorKey
        // changes only when that key is not the default, so colorKey can stay "DC" while
        // selectedColor follows the stored key.
        if (prefs.getColorKey() != null) {
            if (!prefs.isColorKeyDefault()) {
                colorKey = prefs.getColorKey();
            }
            selectedColor = UiFontHelper.getColorRes(prefs.getColorKey());
        }

        tabContainer  = rootView.findViewById(R.id.camera_tabs_container);
        cameraButton  = rootView.findViewById(R.id.camera_button);
        hintView      = rootView.findViewById(R.id.textView9);
        cameraList    = rootView.findViewById(R.id.camera_list);
        descView      = rootView.findViewById(R.id.please_read_title_desc);
        titleView     = rootView.findViewById(R.id.please_read_title);

        // Uses the same tinted background as the tabs, so the button matches the selected-tab
        // colour.
        tintTab(cameraButton, selectedColor);
        descView.setTextColor(requireContext().getColor(selectedColor));

        cameraButton.setOnClickListener(new ActionClickListener(3,this));
        cameraList.setOnItemClickListener(new ItemClickListener(this));

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            loadCameras();
        }

        return rootView;
    }

    /**
     * Loads cameras only when permission is granted and nothing is loaded yet, so a grant made
     * while away fills the tabs on return and later resumes don't rebuild them. If no camera could
     * be read, cameras stays empty and each resume tries again.
     */
    @Override
    public final void onResume() {
        called = true;
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && cameras.isEmpty()) {
            loadCameras();
        }
    }

    /**
     * Rebuilds cameras, tabs and the detail list from CameraManager and ends by selecting a
     * default tab. Needs the views bound in onCreateView and an attached context, because
     * requireContext and getString are used throughout.
     */
    public final void loadCameras() {
        // Switches from the permission prompt views to the camera list views before any data is
        // read, so the list views show even when no camera is found.
        cameraButton.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        cameraList.setVisibility(View.VISIBLE);
        descView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);

        // Clearing first means a repeat call replaces the entries instead of appending to them.
        cameras.clear();

        CameraManager cameraManager = null;
        String[] cameraIds = new String[0];
        // Two nested catches: the outer one covers getting the service, the inner one covers
        // listing ids, including a null manager. Either failure leaves cameraIds empty, so the
        // loop below only runs with a non-null manager.
        try {
            cameraManager = (CameraManager) requireContext()
                    .getSystemService(android.content.Context.CAMERA_SERVICE);
            try {
                cameraIds = cameraManager.getCameraIdList();
            } catch (Exception e) {
                Log.e(TAG, "Failed to get camera ID list", e);
            }
        } catch (Exception e) {
            Log.e(TAG, "CameraManager not available", e);
        }

        // When no ids exist, a single coloured message replaces the tabs and the list adapter is
        // cleared.
        if (cameraIds.length == 0) {
            // --- NO CAMERAS FOUND ---
            tabContainer.removeAllViews();
            TextView noCameraTab = new TextView(requireContext());
            noCameraTab.setText(getString(R.string.camera_no_cameras));
            noCameraTab.setTextColor(requireContext().getColor(selectedColor));
            noCameraTab.setPadding(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
            tabContainer.addView(noCameraTab);
            cameraList.setAdapter(null);
            Log.w(TAG, "No cameras found on this device");
            return;
        }

        // Separate counters per facing, so labels come out as "Rear", "Rear 2", "Front", and so
        // on. External cameras are always numbered, starting at "External 1".
        int     rearIndex     = 0;
        int     externalIndex = 0;
        int     frontIndex    = 0;

        for (String id : cameraIds) {
            try {
                CameraCharacteristics chars =
                        cameraManager.getCameraCharacteristics(id);

                Integer lensFacing = chars.get(CameraCharacteristics.LENS_FACING);
                String  tabLabel;

                // A null LENS_FACING falls through to the external branch along with
                // LENS_FACING_EXTERNAL and any other value.
                if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    rearIndex++;
                    tabLabel = (rearIndex == 1)
                            ? getString(R.string.camera_rear)
                            : getString(R.string.camera_rear) + " " + rearIndex;
                } else if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    frontIndex++;
                    tabLabel = (frontIndex == 1)
                            ? getString(R.string.camera_front)
                            : getString(R.string.camera_front) + " " + frontIndex;
                } else {
                    externalIndex++;
                    tabLabel = getString(R.string.camera_external) + " " + externalIndex;
                }

                // Takes the larger of the logical camera and its physical cameras. For example, a
                // 4000 × 3000 array gives exactly 12.0 and prints "12 MP", while 4032 × 3024 gives
                // 12.192768 and prints "12.2 MP". A result of 0 means no pixel array size could be
                // read and shows "? MP".
                float maxMp = getMaxMegapixels(cameraManager, chars);
                String mpText;
                if (maxMp <= 0) {
                    mpText = "? MP";
                } else if (maxMp == Math.floor(maxMp)) {
                    mpText = (int) maxMp + " MP";
                } else {
                    mpText = String.format(Locale.US, "%.1f MP", maxMp);
                }

                String tabText = tabLabel + "\n" + mpText;

                LinkedHashMap<String, String> details =
                        buildCameraDetails(id, chars, cameraManager);

                CameraEntry entry = new CameraEntry();
                entry.label   = tabText;
                entry.details = details;
                cameras.add(entry);

            } catch (Exception e) {
                Log.e(TAG, "Failed to read characteristics for camera " + id, e);
            }
        }

        // Reached when ids existed but every one failed to read; it shows the same message as the
        // no-ids case.
        if (cameras.isEmpty()) {
            tabContainer.removeAllViews();
            TextView noCameraTab = new TextView(requireContext());
            noCameraTab.setText(getString(R.string.camera_no_cameras));
            noCameraTab.setTextColor(requireContext().getColor(selectedColor));
            noCameraTab.setPadding(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
            tabContainer.addView(noCameraTab);
            cameraList.setAdapter(null);
            Log.w(TAG, "No cameras found on this device");
            return;
        }

        tabContainer.removeAllViews();
        tabViews.clear();

        // Each tab gets its list position i, which matches its position in tabViews and cameras,
        // so selectTab(i) tints the right view and shows the right details.
        for (int i = 0; i < cameras.size(); i++) {
            CameraEntry entry = cameras.get(i);

            TextView tab = new TextView(requireContext());
            tab.setText(entry.label);
            tab.setTextColor(Color.WHITE);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

            LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dpToPx(3), dpToPx(3), dpToPx(3), dpToPx(3));
            tab.setLayoutParams(lp);
            tab.setPadding(dpToPx(12), dpToPx(10), dpToPx(12), dpToPx(10));

            tab.setOnClickListener(new TabClickListener(this, i));

            tabViews.add(tab);
            tabContainer.addView(tab);
        }

        // Defaults to the first entry whose label begins with the rear string, which is the first
        // back-facing camera read. If there is none, tab 0 is used.
        int defaultTab = 0;
        for (int i = 0; i < cameras.size(); i++) {
            if (cameras.get(i).label.startsWith(getString(R.string.camera_rear))) {
                defaultTab = i;
                break;
            }
        }
        selectTab(defaultTab);
    }

    /**
     * Out-of-range indexes, including any call while cameras is empty, are ignored. Otherwise it
     * tints every tab, marking only the chosen one, and replaces the list adapter with a new one
     * holding that camera's detail rows in map order.
     */
    public final void selectTab(int index) {
        if (index < 0 || index >= cameras.size()) return;

        CameraEntry entry = cameras.get(index);

        // Resets all tabs on each call, so whichever tab was selected before goes back to the
        // piebackground colour.
        for (int i = 0; i < tabViews.size(); i++) {
            tintTab(tabViews.get(i),
                    i == index ? selectedColor : R.color.piebackground);
        }

        selectedSummary = entry.label.replace("\n", " ");

        // A new adapter per selection, so the previous camera's rows are not kept.
        InfoAdapter adapter = new InfoAdapter(requireActivity().getApplicationContext());
        cameraList.setAdapter(adapter);

        for (Map.Entry<String, String> e : entry.details.entrySet()) {
            adapter.addItem(new InfoRow(e.getKey(), e.getValue()));
        }
        cameraList.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the highest megapixel count among the logical camera and, from API 28, each physical
     * camera behind it. A physical camera that can't be read is logged and skipped, and a failure
     * to list them keeps the logical value. Returns 0 when no sensor size is readable anywhere.
     */
    public static float getMaxMegapixels(CameraManager manager, CameraCharacteristics logicalChars) {
        float maxMp = getSensorMegapixels(logicalChars);

        // On API 28+, also check the physical cameras behind the logical one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Set<String> physicalIds = logicalChars.getPhysicalCameraIds();
                if (!physicalIds.isEmpty()) {
                    for (String physId : physicalIds) {
                        try {
                            CameraCharacteristics physChars = manager.getCameraCharacteristics(physId);
                            float mp = getSensorMegapixels(physChars);
                            if (mp > maxMp) maxMp = mp;
                        } catch (Exception e) {
                            Log.w(TAG, "Could not read physical camera " + physId, e);
                        }
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "getPhysicalCameraIds failed, using logical MP", e);
            }
        }

        return maxMp;
    }

    /**
     * Megapixels are width × height of the sensor's pixel array divided by one million, for
     * example 4000 × 3000 → 12.0. A missing size, a non-positive dimension or a read failure gives
     * 0.
     */
    public static float getSensorMegapixels(CameraCharacteristics chars) {
        try {
            Size pixelSize = chars.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
            if (pixelSize != null && pixelSize.getWidth() > 0 && pixelSize.getHeight() > 0) {
                // The float cast comes before the multiply, so large sensors can't overflow int
                // arithmetic.
                return (float) pixelSize.getWidth() * pixelSize.getHeight() / 1_000_000f;
            }
        } catch (Exception e) {
            Log.w(TAG, "Could not read sensor pixel array size", e);
        }
        return 0;
    }

    /**
     * Builds an ordered map of display label to value for one camera; insertion order is the row
     * order in the list. Each property has its own try block, so a property that is missing or
     * fails to read drops only its own row. The sensor-derived rows use the chosen physical
     * camera, and the other rows use the logical characteristics.
     */
    public static LinkedHashMap<String, String> buildCameraDetails(
            String cameraId, CameraCharacteristics chars, CameraManager manager) {

        LinkedHashMap<String, String> m = new LinkedHashMap<>();

        // Sensor details come from the highest-resolution physical camera
        // when it has more megapixels than the logical camera.
        CameraCharacteristics physChars = chars;

        // Picks the physical camera with the most megapixels, keeping the first one on ties. It is
        // used only when it beats the logical camera strictly, so a 50 MP physical behind a 12 MP
        // logical supplies the sensor rows, but equal counts keep the logical camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Set<String> physicalIds = chars.getPhysicalCameraIds();
                if (!physicalIds.isEmpty()) {
                    CameraCharacteristics bestChars = null;
                    // Starting at 0 means a physical camera with no readable size (0 MP) is never
                    // chosen.
                    float      bestMp = 0;

                    for (String physId : physicalIds) {
                        try {
                            CameraCharacteristics pc = manager.getCameraCharacteristics(physId);
                            float mp = getSensorMegapixels(pc);
                            if (mp > bestMp) {
                                bestMp = mp;
                                bestChars = pc;
                            }
                        } catch (Exception e) {
                            Log.w(TAG, "Skipping physical camera " + physId, e);
                        }
                    }

                    if (bestChars != null) {

                        float logicalMp = getSensorMegapixels(chars);
                        if (bestMp > logicalMp) {
                            physChars = bestChars;
                        }
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "resolvePrimaryPhysical failed, using logical", e);
            }
        }

        // The Camera ID row always comes first because it is inserted before any property that
        // could fail.
        m.put("Camera ID", cameraId);

        try {
            Integer lensFacing = chars.get(CameraCharacteristics.LENS_FACING);
            if (lensFacing != null) {
                String facing;
                switch (lensFacing) {
                    case CameraCharacteristics.LENS_FACING_FRONT:    facing = "Front";                   break;
                    case CameraCharacteristics.LENS_FACING_BACK:     facing = "Rear";                    break;
                    case CameraCharacteristics.LENS_FACING_EXTERNAL: facing = "External";                break;
                    default:                                         facing = "Unknown (" + lensFacing + ")"; break;
                }
                m.put("Lens Facing", facing);
            }
        } catch (Exception ignored) {}

        try {
            Size pixelSize = physChars.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
            if (pixelSize != null) {
                // The long product avoids int overflow before the division; for example, 8000 ×
                // 6000 gives 48000000, shown as "48.0 MP".
                long total = (long) pixelSize.getWidth() * pixelSize.getHeight();
                String mp  = String.format(Locale.US, "%.1f MP", total / 1_000_000f);
                m.put("Sensor Resolution", pixelSize.getWidth() + " × "
                        + pixelSize.getHeight() + "  (" + mp + ")");
            }
        } catch (Exception ignored) {}

        try {
            Rect activeArray = physChars.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            if (activeArray != null) {
                m.put("Active Array Size", activeArray.width()
                        + " × " + activeArray.height());
            }
        } catch (Exception ignored) {}

        try {
            SizeF physSize = physChars.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
            if (physSize != null) {
                m.put("Sensor Physical Size",
                        String.format(Locale.US, "%.2f mm × %.2f mm",
                                physSize.getWidth(), physSize.getHeight()));
            }
        } catch (Exception ignored) {}

        // All listed focal lengths are joined in order, such as [4.38, 6.0] → "4.38 mm, 6.00 mm".
        // An empty array adds no row.
        try {
            float[] focalLengths =
                    physChars.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
            if (focalLengths != null && focalLengths.length > 0) {
                StringBuilder fl = new StringBuilder();
                for (int i = 0; i < focalLengths.length; i++) {
                    if (i > 0) fl.append(", ");
                    fl.append(String.format(Locale.US, "%.2f mm", focalLengths[i]));
                }
                m.put("Focal Length", fl.toString());
            }
        } catch (Exception ignored) {}

        try {
            float[] apertures =
                    chars.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES);
            if (apertures != null && apertures.length > 0) {
                StringBuilder ap = new StringBuilder();
                for (int i = 0; i < apertures.length; i++) {
                    if (i > 0) ap.append(", ");
                    ap.append(String.format(Locale.US, "f/%.1f", apertures[i]));
                }
                m.put("Aperture", ap.toString());
            }
        } catch (Exception ignored) {}

        try {
            Boolean hasFlash =
                    chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            // Unlike most rows, this one is added even when the key is absent: null counts as "Not
            // Available".
            m.put("Flash", (hasFlash != null && hasFlash) ? "Available" : "Not Available");
        } catch (Exception ignored) {}

        try {
            int[] oisModes =
                    chars.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
            // An empty mode array still adds a row, with "Not Supported"; only a null array leaves
            // the row out.
            if (oisModes != null) {
                boolean hasOis = false;
                for (int mode : oisModes) {
                    if (mode == CameraCharacteristics.LENS_OPTICAL_STABILIZATION_MODE_ON) {
                        hasOis = true; break;
                    }
                }
                m.put("Optical Stabilization (OIS)", hasOis ? "Supported" : "Not Supported");
            }
        } catch (Exception ignored) {}

        try {
            int[] afModes =
                    chars.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
            if (afModes != null) {
                // Continuous modes take priority over AUTO. A camera listing both shows
                // "Continuous AF", and one listing neither (say only OFF) shows "Fixed Focus".
                boolean hasCAF = false, hasAutoAF = false;
                for (int mode : afModes) {
                    if (mode == CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                            || mode == CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_VIDEO) hasCAF = true;
                    if (mode == CameraCharacteristics.CONTROL_AF_MODE_AUTO) hasAutoAF = true;
                }
                String af = hasCAF    ? "Continuous AF"
                        : hasAutoAF ? "Auto AF"
                                : "Fixed Focus";
                m.put("Auto Focus", af);
            }
        } catch (Exception ignored) {}

        try {
            Float maxZoom =
                    chars.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            if (maxZoom != null) {
                m.put("Max Digital Zoom",
                        String.format(Locale.US, "%.1fx", maxZoom));
            }
        } catch (Exception ignored) {}

        try {
            Integer hwLevel =
                    chars.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            if (hwLevel != null) {
                String level;
                switch (hwLevel) {
                    case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL:    level = "Full";    break;
                    case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED:  level = "Limited"; break;
                    case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY:   level = "Legacy";  break;
                    case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3:        level = "Level 3";break;
                    default:                                                            level = "Unknown (" + hwLevel + ")"; break;
                }
                m.put("Camera2 Hardware Level", level);
            }
        } catch (Exception ignored) {}

        try {
            StreamConfigurationMap map =
                    chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map != null) {

                // Largest JPEG output by pixel area, plus how many JPEG sizes are offered in
                // total.
                Size[] photoSizes = map.getOutputSizes(ImageFormat.JPEG);
                if (photoSizes != null && photoSizes.length > 0) {
                    Size maxPhoto = findLargestSize(photoSizes);
                    m.put("Max Photo Size", maxPhoto.getWidth() + " × " + maxPhoto.getHeight());
                    m.put("Supported Photo Sizes", photoSizes.length + " sizes");
                }

                // Sizes offered for MediaRecorder output, used here as the video resolutions.
                Size[] videoSizes = map.getOutputSizes(MediaRecorder.class);
                if (videoSizes != null && videoSizes.length > 0) {
                    Size maxVideo = findLargestSize(videoSizes);
                    m.put("Max Video Resolution",
                            maxVideo.getWidth() + " × " + maxVideo.getHeight());
                }
            }
        } catch (Exception ignored) {}

        try {
            int[] videoStab =
                    chars.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
            if (videoStab != null) {
                boolean hasEis = false;
                for (int mode : videoStab) {
                    if (mode == CameraCharacteristics.CONTROL_VIDEO_STABILIZATION_MODE_ON) {
                        hasEis = true; break;
                    }
                }
                m.put("Video Stabilization (EIS)", hasEis ? "Supported" : "Not Supported");
            }
        } catch (Exception ignored) {}

        try {
            int[] sceneModes =
                    chars.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
            if (sceneModes != null) {
                boolean hasHdr = false;
                for (int s : sceneModes) {
                    if (s == CameraCharacteristics.CONTROL_SCENE_MODE_HDR) {
                        hasHdr = true; break;
                    }
                }
                m.put("HDR Mode", hasHdr ? "Supported" : "Not Supported");
            }
        } catch (Exception ignored) {}

        try {
            android.util.Range<Integer> isoRange =
                    chars.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
            if (isoRange != null) {
                m.put("ISO Range",
                        "ISO " + isoRange.getLower() + " – " + isoRange.getUpper());
            }
        } catch (Exception ignored) {}

        try {
            android.util.Range<Long> exposureRange =
                    chars.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
            if (exposureRange != null) {
                // The range is in nanoseconds: the lower end is shown in microseconds and the
                // upper end in milliseconds, so 10000 to 500000000 ns shows as "10 μs – 500 ms".
                float minUs = exposureRange.getLower() / 1000f;
                float maxMs = exposureRange.getUpper() / 1_000_000f;
                m.put("Exposure Time Range",
                        String.format(Locale.US, "%.0f \u03bcs – %.0f ms", minUs, maxMs));
            }
        } catch (Exception ignored) {}

        try {
            android.util.Range<Integer> evRange =
                    chars.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            if (evRange != null) {
                // The range is in steps of CONTROL_AE_COMPENSATION_STEP EV: -12 to +12 in 1/6 EV
                // steps shows as -2.0 to +2.0 EV.
                float evStep = chars.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP).floatValue();
                m.put("Exposure Compensation", String.format(Locale.US, "%.1f to +%.1f EV",
                        evRange.getLower() * evStep, evRange.getUpper() * evStep));
            }
        } catch (Exception ignored) {}

        try {
            int[] awbModes =
                    chars.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
            if (awbModes != null) {
                m.put("Auto White Balance Modes", awbModes.length + " modes");
            }
        } catch (Exception ignored) {}

        try {
            int[] nrModes =
                    chars.get(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES);
            if (nrModes != null && nrModes.length > 0) {
                m.put("Noise Reduction Modes", nrModes.length + " modes");
            }
        } catch (Exception ignored) {}

        try {
            Float minFocusDist =
                    chars.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
            if (minFocusDist != null) {
                // A minimum focus distance of 0 diopters is treated as fixed focus.
                if (minFocusDist == 0f) {
                    m.put("Minimum Focus Distance", "Fixed Focus (∞)");
                } else {
                    // Diopters are inverse metres, so 100 divided by the value gives centimetres;
                    // 10 diopters → 10.0 cm.
                    float focusCm = 100f / minFocusDist;
                    m.put("Minimum Focus Distance",
                            String.format(Locale.US, "%.2f diopter (%.1f cm)",
                                    minFocusDist, focusCm));
                }
            }
        } catch (Exception ignored) {}

        try {
            Integer tsSource =
                    chars.get(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE);
            if (tsSource != null) {
                // Any source other than REALTIME is shown as "Unknown / Arbitrary".
                String src = (tsSource == CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME)
                        ? "Real-Time Clock"
                        : "Unknown / Arbitrary";
                m.put("Timestamp Source", src);
            }
        } catch (Exception ignored) {}

        // Adds a count row, then one row per physical camera with its megapixels and array size,
        // followed by its first focal length and first aperture when present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Set<String> physicalIds = chars.getPhysicalCameraIds();
                if (!physicalIds.isEmpty()) {
                    m.put("Physical Camera Count", String.valueOf(physicalIds.size()));
                    // idx advances after each physical camera that reads without error, even one
                    // whose row is empty. A camera that throws leaves its number for the next one.
                    int idx = 1;
                    for (String physId : physicalIds) {
                        try {
                            CameraCharacteristics pc = manager.getCameraCharacteristics(physId);
                            StringBuilder sb = new StringBuilder();

                            Size mp = pc.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                            if (mp != null) {
                                sb.append(String.format(Locale.US, "%.1f MP",
                                        mp.getWidth() * (float) mp.getHeight() / 1_000_000f));
                                sb.append("  (").append(mp.getWidth()).append(" × ")
                                        .append(mp.getHeight()).append(")");
                            }

                            float[] fl =
                                    pc.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                            if (fl != null && fl.length > 0) {
                                sb.append(String.format(Locale.US, " | %.2f mm", fl[0]));
                            }

                            float[] ap =
                                    pc.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES);
                            if (ap != null && ap.length > 0) {
                                sb.append(String.format(Locale.US, " | f/%.1f", ap[0]));
                            }

                            // A physical camera with none of the three values gets no row, though
                            // it still uses up an index.
                            if (sb.length() > 0) {
                                m.put("Physical Camera " + idx + " (ID " + physId + ")",
                                        sb.toString());
                            }
                            idx++;

                        } catch (Exception e) {
                            Log.w(TAG, "Could not read physical camera details for " + physId, e);
                        }
                    }
                }
            } catch (Exception ignored) {}
        }

        return m;
    }

    /**
     * Returns the entry with the largest pixel area, and the earliest one on ties. The array must
     * be non-empty, because sizes[0] is read first; both callers check the length before calling.
     */
    public static Size findLargestSize(Size[] sizes) {
        Size largest = sizes[0];
        for (Size s : sizes) {
            // Areas are compared as long, so very large dimensions can't overflow int.
            if ((long) s.getWidth() * s.getHeight() >
                    (long) largest.getWidth() * largest.getHeight()) {
                largest = s;
            }
        }
        return largest;
    }

    /**
     * Gives view a fresh copy of the tab background filled with the colour of resource colorRes.
     * Errors, including a background that is not a GradientDrawable, are logged and the view's
     * background is left as it was.
     */
    public final void tintTab(View view, int colorRes) {
        try {
            Drawable base = requireContext()
                    .getDrawable(R.drawable.bg_camera_control_selected);
            if (base == null) return;
            // mutate stops the colour change from reaching other drawables loaded from the same
            // resource, so each tab can have its own tint.
            GradientDrawable d = (GradientDrawable) base.mutate();
            d.setColor(requireContext().getColor(colorRes));
            view.setBackground(d);
        } catch (Exception e) {
            Log.w(TAG, "Could not apply tab background", e);
        }
    }

    /**
     * Converts dp to pixels at the screen density, rounded to the nearest pixel; at density 2.75,
     * 10 dp → 27.5 → 28 px.
     */
    public final int dpToPx(int dp) {
        float density = requireContext().getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
