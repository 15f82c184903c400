package unnamed;

/** BatteryInfoAppWidgetProvider's companion object. */
public final class WidgetCompanion {
}
