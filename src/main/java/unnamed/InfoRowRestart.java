/*
 * Captures the arguments of showInfoRow so the composition can call it again with the same inputs.
 */
package unnamed;

/** Re-runs OsInfoScreens.showInfoRow with its arguments. */
public final class InfoRowRestart implements Invocable {
    private final String label, value;
    private final boolean isDark;
    private final Modifier modifier;
    private final int changed;

    public InfoRowRestart(String label, String value, boolean isDark, Modifier modifier, int changed) {
        this.label = label;
        this.value = value;
        this.isDark = isDark;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the changed flags for the re-run, and every other bit passes through
        // unchanged.
        OsInfoScreens.showInfoRow(label, value, isDark, modifier, (Composer) composer, changed | 1);
        return null;
    }
}
