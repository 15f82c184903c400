package unnamed;

/** Creates fragments for <fragment> tags of inflated layouts. */
public class FragmentInflaterFactory {
    public final FragmentHostManager fragmentManager;

    public FragmentInflaterFactory(FragmentHostManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
