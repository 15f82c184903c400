package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

/** Memory helpers: RAM in MB from ActivityManager, internal storage in MB from StatFs. */
public final class MemoryUtils {
    /** RAM in use (MB) when the CPU page was last built. */
    public static long usedMemory;

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem / 1048576L;
    }

    public static long getAvailableMemory(Context context) {
        return memoryInfo(context).availMem / 1048576L;
    }

    /** Total RAM as text, e.g. "3.72 GB", or "512 MB" below 1 GB. */
    public static String getTotalMemoryText(Context context) {
        long mb = getTotalMemory(context);
        return mb >= 1024 ? String.format(Locale.US, "%.2f GB", mb / 1024f) : mb + " MB";
    }

    /** Internal storage size (MB). */
    public static long totalMemory(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getBlockCountLong() * stat.getBlockSizeLong() / 1048576L;
    }

    /** Free internal storage (MB). */
    public static long availableMemory(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong() / 1048576L;
    }

    /** Glance Row; alignments 0 start/top, 1 centre, 2 end/bottom (defaults 0). */
    public static void row(Visitable modifier, int horizontalAlignment, int verticalAlignment, ComposableContent content, UiComposer composer, int changed, int defaults) {
        ((ComposeContextImpl) composer).container(UiNode.ROW, modifier, ComposeContextImpl.gravity(horizontalAlignment, verticalAlignment), content);
    }
}
