package unnamed;

/** SystemStatusAppWidgetProvider's companion object. */
public final class StatusCompanion {
}
