package unnamed;

/**
 * The activity's page manager (FragmentManager): pages are attached to its host activity.
 */
public final class BackPressedDispatcher {
}
