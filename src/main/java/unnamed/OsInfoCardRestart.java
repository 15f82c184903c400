/*
 * Holds the arguments of one showOsInfoCard call so the call can be run again later with a new
 * composer.
 */
package unnamed;

/** Runs OsInfoScreens.showOsInfoCard with its arguments (the sheet's content and restart). */
public final class OsInfoCardRestart implements Invocable {
    private final OsInfoData data;
    private final boolean isDark;
    private final String themeName;
    private final ContentScope scope;
    private final int changed;

    public OsInfoCardRestart(OsInfoData data, boolean isDark, String themeName, ContentScope scope, int changed) {
        this.data = data;
        this.isDark = isDark;
        this.themeName = themeName;
        this.scope = scope;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed sets its lowest bit before the call is repeated; the second invoke
        // argument is not used.
        OsInfoScreens.showOsInfoCard(data, isDark, themeName, scope, (Composer) composer, changed | 1);
        return null;
    }
}
