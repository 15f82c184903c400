package unnamed;

/** The composition locals given to a node; nodes here read none, so it holds nothing. */
public class CompositionLocalMap {
}
