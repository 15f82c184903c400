package unnamed;

import android.content.Context;

/**
 * AppPreferences under the name DisplayInfoFragment and MemoryInfoFragment use.
 */
public class ThemePreferences extends AppPreferences {

    public ThemePreferences(Context context) {
        super(context);
    }

    public String getThemeName() {
        return getThemeKey();
    }
}
