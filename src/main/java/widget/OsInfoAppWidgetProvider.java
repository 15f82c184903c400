/*
 * Receiver for the OS info widget that adds no broadcast handling and only gives the base class
 * its own OsInfoGlanceWidget.
 */
package widget;

import unnamed.GlanceWidgetReceiver;
import unnamed.GlanceWidgetBase;

public final class OsInfoAppWidgetProvider extends GlanceWidgetReceiver {
    private final GlanceWidgetBase glanceAppWidget;
    public static final int $stable = GlanceWidgetReceiver.$stable | GlanceWidgetBase.$stable;

    public OsInfoAppWidgetProvider() {
        this.glanceAppWidget = new OsInfoGlanceWidget();
    }

    @Override
    public GlanceWidgetBase getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
