package unnamed;

import java.util.LinkedHashMap;

/** One camera of the Camera page: its tab label and its characteristics in display order. */
public final class CameraEntry {
    public String label;
    public LinkedHashMap<String, String> details;
}
