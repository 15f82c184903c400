package unnamed;

/** The composition locals a node resolves. */
public class LocalValueMap extends CompositionLocalMap {
}
