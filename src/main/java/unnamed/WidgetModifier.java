package unnamed;

/** A Glance modifier as the status widget sees it; the same chain as Modifier. */
public interface WidgetModifier extends Modifier {
}
