package unnamed;

import android.content.Context;

/** GlanceAppWidgetManager; the widgets only create it. */
public final class WidgetManager {
    public WidgetManager(Context context) {
    }
}
