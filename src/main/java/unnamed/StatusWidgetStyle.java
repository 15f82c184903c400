package unnamed;

/** What the system status widget's content is given: its settings (StatusInfoHolder). */
public class StatusWidgetStyle {
}
