package unnamed;

/** Type of the marker a composer returns for a slot that holds no remembered value yet. */
public final class EmptyMarker {
}
