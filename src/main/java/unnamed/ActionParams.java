package unnamed;

/** Parameters passed to a click action. */
public final class ActionParams {
}
