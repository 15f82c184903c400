/*
 * Builds the CPU screen. It tints the view with the stored accent color, shows used, free and
 * total memory with an animated pie chart, and looks up chipset details for the device's board or
 * hardware name in a bundled JSON asset. It then merges CPU facts saved as a JSON map in shared
 * preferences with GPU strings read through a short-lived EGL context. These fill a list whose
 * labels and values are paired by position. The chipset card and the benchmark card use one click
 * listener class, told apart by an integer, and the list gets a posted runnable and an item click
 * handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import animation.PieView;

import com.telsavan.developers3k.mydevice.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CpuFragment extends BaseFragment {

    /**
     * Color resource ids for the pie chart and icon tint. They keep these dark cyan defaults
     * unless preferences hold a color code.
     */
    public int accentColor = R.color.dark_cyan;
    public int accentBackgroundColor = R.color.dark_cyan_opacity;
    public String cpuModel;
    public String hardwareName;
    /**
     * Stays "Unknown" unless the stored map has a SERIAL entry, and that value decides whether the
     * serial row is dropped from the list.
     */
    public String serialNumber = "Unknown"; // Default value
    public TextView cpuCoreText;
    /**
     * Replaced by the stored color code only when that code is not the default one.
     */
    public String cpuCode = "DC";
    public TextView processorText;
    public String memorySize;
    public AppPreferences cpuInfoStore;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.cpulayout, viewGroup, false);
        cpuInfoStore = new AppPreferences(requireContext());
        // A null color code keeps every default. A non-null code always sets both accent
        // resources, even when it is the default color, while cpuCode changes only for non-default
        // codes.
        if (cpuInfoStore.getColorCode() != null) {
            if (!cpuInfoStore.isDefaultColor()) {
                cpuCode = cpuInfoStore.getColorCode();
            }
            accentColor = UiFontHelper.getColorRes(cpuInfoStore.getColorCode());
            accentBackgroundColor = UiFontHelper.getOpacityColorRes(cpuInfoStore.getColorCode());
        }
        ImageView imageView = view.findViewById(R.id.rectimage);
        imageView.setColorFilter(getContext().getColor(accentColor), PorterDuff.Mode.SRC_IN);
        TextView memoryUsedTextView = view.findViewById(R.id.memory_used_value);
        Context context = getContext();
        // The result is kept in the static MemoryUtils.usedMemory, so other code reading that
        // field sees the value from this screen's last creation.
        MemoryUtils.usedMemory = MemoryUtils.getTotalMemory(context) - MemoryUtils.getAvailableMemory(context);

        // Values are treated as megabytes. Above 9999 they are shown as whole gigabytes by integer
        // division, so 12000 becomes "12 GB" and 9999 stays "9999 MB".
        memoryUsedTextView.setText(
                MemoryUtils.usedMemory > 9999 ?
                        String.valueOf(MemoryUtils.usedMemory / 1000) + " GB" :
                        MemoryUtils.usedMemory + " MB"
        );

        TextView freeMbValue = view.findViewById(R.id.freemb_value);
        long freeMemory = MemoryUtils.getAvailableMemory(getContext());
        freeMbValue.setText(
                freeMemory > 9999 ?
                        String.valueOf(freeMemory / 1000) + " GB" :
                        freeMemory + " MB"
        );
        TextView totalmemory = view.findViewById(R.id.total_value);
        totalmemory.setText(
                MemoryUtils.getTotalMemoryText(getContext())
        );
        PieView pieView = view.findViewById(R.id.pieView);
        // Used share of total memory as a percentage, then turned into a sweep angle. For example,
        // total 8000 and available 2000 give 75 percent and a 270 degree angle.
        float memoryPercentage = ((float) (MemoryUtils.getTotalMemory(getContext()) - MemoryUtils.getAvailableMemory(getContext())) / MemoryUtils.getTotalMemory(getContext())) * 100;
        pieView.setPercentage(memoryPercentage, true);
        pieView.setPieAngle((memoryPercentage / 100) * 360);
        PieAnimation pieAnimation = new PieAnimation(pieView);
        pieAnimation.setDuration(1000); // 1 second
        pieView.startAnimation(pieAnimation);
        pieView.setMainBackgroundColor(getResources().getColor(accentBackgroundColor));
        pieView.setPercentageBackgroundColor(getResources().getColor(accentColor));
        pieView.setTextColor(getResources().getColor(accentColor));
        CardView card  = view.findViewById(R.id.card_view1);

        // Load CPU/SoC details at runtime
        Context appContext = getContext();
        Map<String, String> deviceDetails = new HashMap<>();
        try {
            // The whole asset is read into one buffer sized by available() and parsed as a single
            // JSON object keyed by lowercase board or hardware names.
            InputStream is = appContext.getAssets().open("cpu_details.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String json = new String(buffer, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(json);

            // Get board and hardware identifiers
            String board = Build.BOARD.toLowerCase();
            String hardware = Build.HARDWARE.toLowerCase();

            JSONObject deviceInfo = null;
            // The board name is tried first and the hardware name only as a fallback. If neither
            // matches, nothing is added and the card is hidden below.
            if (jsonObject.has(board)) {
                deviceInfo = jsonObject.getJSONObject(board);
            } else if (jsonObject.has(hardware)) {
                deviceInfo = jsonObject.getJSONObject(hardware);
            }

            if (deviceInfo != null) {
                // A matched entry always supplies both keys, and a missing field falls back to
                // "Unknown", so the card shows whenever a match exists.
                deviceDetails.put("CPU", deviceInfo.optString("CPU", "Unknown"));
                deviceDetails.put("SoC", deviceInfo.optString("SoC", "Unknown"));
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        if (!deviceDetails.isEmpty()) {
            card.setVisibility(View.VISIBLE);
            processorText = view.findViewById(R.id.processor_text);
            cpuCoreText = view.findViewById(R.id.cpu_core_text);

            processorText.setText("Chipset: " + deviceDetails.get("SoC"));
            cpuCoreText.setText("CPU: " + deviceDetails.get("CPU"));

            // Same listener class as the benchmark card below; the integer argument tells the two
            // apart.
            card.setOnClickListener(new CpuCardClickListener(this, 0));
        }else{
            card.setVisibility(View.GONE);
        }


        // Retrieve stored CPU info
        Map<String, String> storedCpuData = new HashMap<>();
        // The preferences file "CPUVariables" is expected to hold every CPU fact as one JSON
        // object string under "cpu_map".
        SharedPreferences cpuinforstore = getActivity().getApplicationContext().getSharedPreferences("CPUVariables", Context.MODE_PRIVATE);

        if (cpuinforstore != null) {
            try {
                // Retrieve the entire cpu_map data in one string
                String cpuMapString = cpuinforstore.getString("cpu_map", new JSONObject().toString());
                JSONObject cpuMapJson = new JSONObject(cpuMapString);

                // Iterate over each key-value pair in cpu_map
                for (Iterator<String> it = cpuMapJson.keys(); it.hasNext(); ) {
                    String key = it.next();
                    // Each value is cast to String. A non-string value throws, the catch below
                    // logs it, and only the entries copied before it remain.
                    String value = (String) cpuMapJson.get(key);
                    storedCpuData.put(key, value);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Prepare memory size string
        if (MemoryUtils.getTotalMemory(getContext()) > 512) {
            // This threshold differs from the memory texts above. Any total over 512 is rounded to
            // whole gigabytes, so 3800 gives "4 GB", while exactly 512 stays "512 MB".
            memorySize = Math.round(MemoryUtils.getTotalMemory(getContext()) / (float) 1000) + " GB";
        } else {
            memorySize = MemoryUtils.getTotalMemory(getContext()) + " MB";
        }

        // Retrieve the serial number safely
        if (storedCpuData.get("SERIAL") != null) {
            serialNumber = storedCpuData.get("SERIAL");
        }

        // Prepare CPU data list
        List<String> cpuInfoKeys = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.devicecpu_array)));
        cpuInfoKeys.add(getString(R.string.os_gpu_renderer));
        cpuInfoKeys.add(getString(R.string.os_gpu_vendor));
        cpuInfoKeys.add(getString(R.string.os_gpu_version));

        String naMessage = requireContext().getString(R.string.notAvailable);
        // GPU strings can only be read with a current GL context, so a temporary EGL display,
        // context and surface are set up. Any failed step leaves all three strings as the
        // not-available message.
        final EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);

        String gpuRenderer = naMessage;
        String gpuVendor = naMessage;
        String gpuVersion = naMessage;

        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            gpuRenderer = gpuVendor = gpuVersion = naMessage;
        } else {
            // eglInitialize writes the major version into index 0 and the minor version into index
            // 1 of the same array.
            final int[] version = new int[2];
            if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
                gpuRenderer = gpuVendor = gpuVersion = naMessage;
            } else {
                EGLSurface dummySurface = EGL14.EGL_NO_SURFACE;
                EGLContext eglContext = EGL14.EGL_NO_CONTEXT;

                try {
                    // Asks for one ES 2.0-renderable RGBA config with 8 bits per channel. The
                    // attribute list must end with EGL_NONE.
                    final int[] configAttribs = {
                            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                            EGL14.EGL_RED_SIZE, 8,
                            EGL14.EGL_GREEN_SIZE, 8,
                            EGL14.EGL_BLUE_SIZE, 8,
                            EGL14.EGL_ALPHA_SIZE, 8,
                            EGL14.EGL_NONE
                    };

                    final EGLConfig[] configs = new EGLConfig[1];
                    final int[] numConfigs = new int[1];

                    // Success alone is not enough, because numConfigs can be zero when no config
                    // matches. Both outcomes are checked.
                    if (!EGL14.eglChooseConfig(eglDisplay, configAttribs, 0,
                            configs, 0, 1, numConfigs, 0) || numConfigs[0] <= 0) {
                        gpuRenderer = gpuVendor = gpuVersion = naMessage;
                    } else {
                        // Client version 2 matches the GLES20 calls used for the queries.
                        final int[] contextAttribs = {
                                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE
                        };

                        eglContext = EGL14.eglCreateContext(eglDisplay, configs[0],
                                EGL14.EGL_NO_CONTEXT, contextAttribs, 0);

                        if (eglContext == null || eglContext == EGL14.EGL_NO_CONTEXT) {
                            gpuRenderer = gpuVendor = gpuVersion = naMessage;
                        } else {
                            // A 1x1 offscreen pbuffer is enough because only a current context is
                            // needed, not visible output.
                            final int[] surfaceAttribs = {
                                    EGL14.EGL_WIDTH, 1,
                                    EGL14.EGL_HEIGHT, 1,
                                    EGL14.EGL_NONE
                            };

                            dummySurface = EGL14.eglCreatePbufferSurface(eglDisplay,
                                    configs[0], surfaceAttribs, 0);

                            if (dummySurface == null || dummySurface == EGL14.EGL_NO_SURFACE) {
                                gpuRenderer = gpuVendor = gpuVersion = naMessage;
                            } else {
                                if (!EGL14.eglMakeCurrent(eglDisplay, dummySurface,
                                        dummySurface, eglContext)) {
                                    gpuRenderer = gpuVendor = gpuVersion = naMessage;
                                } else {
                                    // These queries only return driver strings while the context
                                    // is current. Null or blank results are replaced right after.
                                    gpuRenderer = GLES20.glGetString(GLES20.GL_RENDERER);
                                    gpuVendor = GLES20.glGetString(GLES20.GL_VENDOR);
                                    gpuVersion = GLES20.glGetString(GLES20.GL_VERSION);

                                    // Handle any null/empty values
                                    if (gpuRenderer == null || gpuRenderer.trim().isEmpty()) {
                                        gpuRenderer = naMessage;
                                    }
                                    if (gpuVendor == null || gpuVendor.trim().isEmpty()) {
                                        gpuVendor = naMessage;
                                    }
                                    if (gpuVersion == null || gpuVersion.trim().isEmpty()) {
                                        gpuVersion = naMessage;
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    // Runs on every path once the display is initialized, including exceptions. It
                    // unbinds first so the context and surface can be destroyed, then terminates
                    // the display.
                    EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE,
                            EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                    if (dummySurface != null && dummySurface != EGL14.EGL_NO_SURFACE) {
                        EGL14.eglDestroySurface(eglDisplay, dummySurface);
                    }
                    if (eglContext != null && eglContext != EGL14.EGL_NO_CONTEXT) {
                        EGL14.eglDestroyContext(eglDisplay, eglContext);
                    }
                    EGL14.eglTerminate(eglDisplay);
                }
            }
        }

        // Order mirrors cpuInfoKeys. Index 6 holds serialNumber, and the last three are the GPU
        // strings matching the appended labels.
        String[] cpuInfoValues = {
                storedCpuData.get("CPU_NAME"),
                storedCpuData.get("CPU_CORE"),
                memorySize,
                MemoryUtils.getTotalMemoryText(getContext()),
                storedCpuData.get("ABI"),
                storedCpuData.get("CPU_VARIANT"),
                serialNumber,
                storedCpuData.get("CPU_IMPLEMENTER"),
                storedCpuData.get("CPU_PART"),
                storedCpuData.get("CPU_REVISION"),
                storedCpuData.get("HARDWARE"),
                storedCpuData.get("FEATURES"),
                gpuRenderer,
                gpuVendor,
                gpuVersion
        };

        // Drop the serial number entry when the serial is unknown
        if (serialNumber.equalsIgnoreCase("unknown")) {
            // Remove Snumber from list if serial is unknown
            cpuInfoKeys.remove(6);  // Remove "Serial Number" key
            // Both lists drop index 6 so every later label still pairs with its own value. This
            // relies on the string array's seventh entry being the serial label.
            List<String> adjustedCpuInfoValues = new ArrayList<>(Arrays.asList(cpuInfoValues));
            adjustedCpuInfoValues.remove(6);  // Remove corresponding serial value
            cpuInfoValues = adjustedCpuInfoValues.toArray(new String[0]);  // Convert back to array
        }

        // Set up ListView with CPU info
        ListView cpuInfoList = view.findViewById(R.id.cpu_list);
        InfoAdapter cpuInfoAdapter = new InfoAdapter(getActivity().getApplicationContext());
        cpuInfoList.setAdapter(cpuInfoAdapter);

        // Add CPU info to list
        int cpuIndex = 0;
        // A null value skips its row, but the index still advances, so a missing stored key such
        // as ABI only omits that row without shifting the others.
        for (String key : cpuInfoKeys) {
            String value = cpuInfoValues[cpuIndex];
            if (value != null) {
                InfoRow cpuDataObj = new InfoRow(key, value);
                cpuInfoAdapter.addItem(cpuDataObj);
            }
            cpuIndex++;
        }

        // Posted to the list's message queue, so it runs on the UI thread after this method has
        // returned.
        cpuInfoList.post(new CpuListRunnable(this, cpuInfoList, 0));

        // Set item click listener for the ListView
        try {
            // Any exception while attaching the handler is caught and printed, so the screen still
            // builds without item clicks.
            cpuInfoList.setOnItemClickListener(new ItemClickDispatcher(1, this));
        } catch (Exception e) {
            System.out.print("Inside the erorr block");
        }

        CardView benchmarkGenralCardView = view.findViewById(R.id.card_view);
        // The same listener class as the chipset card, with argument 1 instead of 0.
        benchmarkGenralCardView.setOnClickListener(new CpuCardClickListener(this, 1));

        return view;
    }

}
