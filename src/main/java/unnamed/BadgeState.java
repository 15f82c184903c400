package unnamed;

/** Battery state shown by the badges. */
public final class BadgeState {
    public boolean charging;
    public int percent;
}
