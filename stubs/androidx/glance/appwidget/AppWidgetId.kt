// Stands in for androidx.glance.appwidget.AppWidgetId: the GlanceId of a home-screen widget.
package androidx.glance.appwidget

import androidx.glance.GlanceId

class AppWidgetId(val appWidgetId: Int) : GlanceId
