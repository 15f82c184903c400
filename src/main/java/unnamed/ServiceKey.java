package unnamed;

/**
 * Two roles under one name: the key of an event handler in ServiceRegistry, and a shape's edge
 * treatment (its kind, 0 for a straight edge).
 */
public class ServiceKey {
    public static final ServiceKey INSTANCE = new ServiceKey(0);
    public final int kind;

    public ServiceKey(int kind) {
        this.kind = kind;
    }
}
