package unnamed;

public final class AlignModifiers {
    /** Aligns the element inside its parent; alignment is Integer gravity flags (see Alignments). */
    public static Modifier align(Object alignment) {
        return new ModifierValue("align", alignment);
    }
}
