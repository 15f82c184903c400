package unnamed;

/** The Memory page whose storage figures are shared. */
public class StorageShare {
    public final Object target;

    public StorageShare(Object target) {
        this.target = target;
    }
}
