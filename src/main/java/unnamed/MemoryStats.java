/*
 * getTotal and getAvailable simply call the RAM methods, and each call rereads the file from the
 * start.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;

/** RAM figures in bytes from /proc/meminfo (MemTotal, MemAvailable); 0 when unreadable. */
public final class MemoryStats {
    public static long getTotalRam() {
        return readKb("MemTotal:") * 1024;
    }

    public static long getAvailableRam() {
        return readKb("MemAvailable:") * 1024;
    }

    public static long getTotal() {
        return getTotalRam();
    }

    public static long getAvailable() {
        return getAvailableRam();
    }

    private static long readKb(String key) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith(key)) {
                    // Strips every non-digit, so "MemTotal:  3809000 kB" gives 3809000, and the
                    // caller multiplies by 1024 to get 3900416000 bytes. A missing key, or a line
                    // with no digits that makes parseLong throw, ends in 0.
                    return Long.parseLong(line.replaceAll("\\D+", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
