// Stands in for androidx.glance.appwidget.GlanceAppWidget and provideContent: update runs
// provideGlance, whose provideContent composes the content once into the widget's RemoteViews.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.GlanceId
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import unnamed.GlanceWidgetBase

abstract class GlanceAppWidget : GlanceWidgetBase() {
    open val sizeMode: SizeMode = SizeMode.Single

    abstract suspend fun provideGlance(context: Context, id: GlanceId)

    /** Picks the size (from the widget's options, in dp) and runs provideGlance; nothing in it suspends. */
    override fun update(context: Context, appWidgetId: Int) {
        val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat()
        val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT).toFloat()
        val sizes = (sizeMode as? SizeMode.Responsive)?.sizes.orEmpty().sortedBy { it.width }
        val size = sizes.lastOrNull { it.width <= width && it.height <= height } ?: sizes.firstOrNull()
        begin(context, appWidgetId, size?.width ?: width, size?.height ?: height)
        suspend { provideGlance(context, AppWidgetId(appWidgetId)) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }
}

suspend fun GlanceAppWidget.provideContent(content: () -> Unit) {
    render { content() }
}
