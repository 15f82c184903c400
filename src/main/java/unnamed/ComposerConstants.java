package unnamed;

public final class ComposerConstants {
    /** Returned by rememberedValue() while nothing is remembered at that position. */
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
