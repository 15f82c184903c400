package unnamed;

/** A Compose modifier: an ordered chain of elements (ModifierChain is the one implementation). */
public interface Modifier {
    Modifier then(Modifier other);
}
