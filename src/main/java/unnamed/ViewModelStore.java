package unnamed;

/** The activity's store of view models; the app keeps none. */
public final class ViewModelStore {
}
