package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import widget.BatteryInfoAppWidgetProvider
import widget.SystemStatusAppWidgetProvider

/** OsInfoLoader.load under the name the OS info widget calls. */
fun populateOsInfo(sdk: Int, context: Context, info: OsInfo) = OsInfoLoader.load(sdk, context, info)

/** StatusContent.load under the name the system status widget calls. */
fun loadSystemStatus(context: Context, appWidgetId: Int): StatusInfoHolder = StatusContent.load(context, appWidgetId)

/** The OS info widget: the logo, "Android <release>" and "API <level>". */
fun OsInfoContent(data: OsInfoData) {
    val composer = GlanceWidgetBase.composer
    composer.beginNode(UiNode.COLUMN, Spacing.padding(EmptyModifier.INSTANCE, 8f)).gravity = ComposeContextImpl.gravity(1, 1)
    composer.image(data.logoRes, null)
    composer.text(data.versionName, null, 0, 16f, true)
    composer.text(data.apiLabel, null, 0, 14f, false)
    composer.endNode()
}

fun SystemStatusContent(config: StatusInfoHolder) {
    val composer = GlanceWidgetBase.composer
    refreshAfter(composer.consume(WidgetLocals.localContext) as Context, SystemStatusAppWidgetProvider::class.java,
        SystemStatusAppWidgetProvider.ACTION_REFRESH, config.appWidgetId, config.intervalMs)
    SystemStatusUtils.StatusWidgetContent(config, composer, 0)
}

/** Sends the provider's refresh action once intervalMs has passed (the widget's update interval). */
private fun refreshAfter(context: Context, provider: Class<*>, action: String, requestCode: Int, intervalMs: Long) {
    val refresh = PendingIntent.getBroadcast(context, requestCode, Intent(action).setClass(context, provider),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + intervalMs, refresh)
}

/**
 * The battery widget: the level and charging state (from the sticky battery broadcast) in the
 * styled panel, SMALL/MEDIUM/LARGE by the widget's width; LARGE adds temperature and voltage.
 * The widgets refresh again after the configured interval.
 */
fun BatteryInfoContent(config: BatteryWidgetConfig) {
    val composer = GlanceWidgetBase.composer
    val context = composer.consume(WidgetLocals.localContext) as Context
    val width = Float.fromBits(((composer.consume(WidgetLocals.localSize) as PackedSize).value ushr 32).toInt())
    refreshAfter(context, BatteryInfoAppWidgetProvider::class.java, BatteryInfoAppWidgetProvider.ACTION_REFRESH, 0, config.updateIntervalMs)
    val battery = SystemStatusUtils.batteryStatus(context)
    val state = BadgeState().apply {
        percent = battery.first as Int
        charging = battery.second as Boolean
    }
    val variant = if (width >= 360f) PanelVariant.LARGE else if (width >= 260f) PanelVariant.MEDIUM else PanelVariant.SMALL
    val items = PanelContent()
    context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let {
        items.rows.add(arrayOf("Temperature", "${it.getIntExtra("temperature", 0) / 10f} °C"))
        items.rows.add(arrayOf("Voltage", "${it.getIntExtra("voltage", 0) / 1000f} V"))
    }
    UiFontHelper.drawStyledPanel(state, variant, LabelStyle.entries[variant.ordinal], items, composer, 0)
}
