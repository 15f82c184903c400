package unnamed;

/** The page whose title and body are shared. */
public class ShareTarget {
    public final Object target;

    public ShareTarget(Object target) {
        this.target = target;
    }
}
