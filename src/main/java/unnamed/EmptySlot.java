package unnamed;

public final class EmptySlot {
    /** The same marker as ComposerConstants.EMPTY. */
    public static final Object value = ComposerConstants.EMPTY;
}
