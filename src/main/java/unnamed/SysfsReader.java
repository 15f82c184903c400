package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads small kernel files such as /sys/class/power_supply/battery/cycle_count.
 */
public final class SysfsReader {
    private SysfsReader() {
    }

    /**
     * Returns the file's first line trimmed, or null when the file is empty. A missing or
     * unreadable file throws, which the callers catch.
     */
    public static String readFile(String path) throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line == null ? null : line.trim();
        }
    }
}
