/*
 * Holds one unchanging snapshot of the widget's figures, built once and read by StatusWidgetBody.
 * Each percent feeds both an item's text and its level bar.
 */
package unnamed;

/** The figures the system status widget shows. */
public final class SystemStatusInfo {
    public final int memoryPercent, storagePercent, batteryPercent;
    /**
     * Battery has no text field; its line is built from its percent alone.
     */
    public final String memoryText, storageText;
    public final boolean charging;

    public SystemStatusInfo(int memoryPercent, int storagePercent, int batteryPercent, String memoryText, String storageText, boolean charging) {
        this.memoryPercent = memoryPercent;
        this.storagePercent = storagePercent;
        this.batteryPercent = batteryPercent;
        this.memoryText = memoryText;
        this.storageText = storageText;
        this.charging = charging;
    }
}
