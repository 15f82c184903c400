package unnamed;

/** A Compose UI modifier. */
public interface UiModifier extends Modifier {
}
