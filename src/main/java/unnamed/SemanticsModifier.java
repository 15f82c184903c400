package unnamed;

/**
 * Modifier that writes its semantics into the receiver it is given.
 */
public interface SemanticsModifier {
    void applySemantics(SemanticsPropertyReceiver receiver);
}
