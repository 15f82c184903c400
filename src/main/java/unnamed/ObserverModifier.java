package unnamed;

public interface ObserverModifier {
    /** What the node read while drawing has changed. */
    void onObservedReadsChanged();
}
