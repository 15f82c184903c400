/*
 * Renders a system-status Glance widget at one of three responsive sizes. For each app widget
 * instance, it loads status data keyed by that instance's id before composition, then hands it to
 * SystemStatusContent.
 */
package widget

import android.content.Context
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import unnamed.SystemStatusContent
import unnamed.WidgetManager
import unnamed.loadSystemStatus

class SystemStatusGlanceWidget : GlanceAppWidget() {

    override val sizeMode: SizeMode = SizeMode.Responsive(
        setOf(
            DpSize(width = 160.dp, height = 120.dp), // Small size
            DpSize(width = 260.dp, height = 170.dp), // Medium size
            DpSize(width = 360.dp, height = 220.dp)
        )
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        WidgetManager(context)
        // Only AppWidgetId carries the numeric id used below. Any other GlanceId kind throws
        // IllegalStateException through error().
        when(id) {
            is AppWidgetId -> {
                val shared =  loadSystemStatus(context, id.appWidgetId)
                provideContent {
                    SystemStatusContent(shared)
                }
            }
            else -> error("This method only accepts App Widget Glance Id")
        }
    }
}
