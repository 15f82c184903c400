package unnamed;

/** A "label: value" row to share, and the page that starts the chooser. */
public class SettingShare {
    public final String label;
    public final String value;
    public final Object host;

    public SettingShare(String label, String value, Object host) {
        this.label = label;
        this.value = value;
        this.host = host;
    }
}
