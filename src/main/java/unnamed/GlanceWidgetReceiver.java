/*
 * Forwards the framework's widget broadcasts to its Glance widget. An update re-renders each
 * listed widget id, and an options change, such as a resize, re-renders that one widget.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

/** GlanceAppWidgetReceiver: renders its Glance widget when the widgets are updated or resized. */
public abstract class GlanceWidgetReceiver extends AppWidgetProvider {
    public static final int $stable = 0;

    public abstract GlanceWidgetBase getGlanceAppWidget();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // getGlanceAppWidget is called again for each id rather than once per broadcast.
        for (int id : appWidgetIds) {
            getGlanceAppWidget().update(context, id);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        getGlanceAppWidget().update(context, appWidgetId);
    }
}
