/*
 * Renders a battery home-screen widget with Glance. For each app widget instance, it reads that
 * instance's stored update interval, wraps it in a BatteryWidgetConfig and passes it to
 * BatteryInfoContent for composition.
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
import unnamed.BatteryInfoContent
import unnamed.BatteryWidgetConfig
import unnamed.WidgetManager

class BatteryInfoGlanceWidget : GlanceAppWidget() {

    /**
     * Glance composes the content once for each listed size and shows the one that best fits the
     * widget's current bounds.
     */
    override val sizeMode: SizeMode = SizeMode.Responsive(
        setOf(
            DpSize(width = 160.dp, height = 120.dp), // Small size
            DpSize(width = 260.dp, height = 170.dp), // Medium size
            DpSize(width = 360.dp, height = 220.dp)
        )
    )



    override suspend fun provideGlance(context: Context, id: GlanceId) {
        WidgetManager(context)
        when(id) {
            is AppWidgetId -> {
                // The key is per instance, so widget id 7 reads battery_widget_interval_7. An
                // unset key yields 60 000 ms.
                val updateIntervalMs = context
                    .getSharedPreferences("com.example.mydevicepro", android.content.Context.MODE_PRIVATE)
                    .getLong("battery_widget_interval_${id.appWidgetId}", 60_000L)
                val shared =  updateIntervalMs.let {
                    BatteryWidgetConfig(it)
                }
                provideContent {
                    BatteryInfoContent(shared)
                }
            }
            else -> error("This method only accepts App Widget Glance Id")
        }
    }
}
