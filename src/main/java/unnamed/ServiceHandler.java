package unnamed;

/**
 * Holder with no state; its single INSTANCE is created when the class loads.
 */
public class ServiceHandler {
    public static final ServiceHandler INSTANCE = new ServiceHandler();
}
