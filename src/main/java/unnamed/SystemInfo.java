/*
 * Reads the processor count once, when the class loads.
 */
package unnamed;

public final class SystemInfo {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    private SystemInfo() {
    }
}
