/*
 * Helpers for building the parameters passed to a click action.
 */
package unnamed;

public final class ActionSupport {
    public static ActionParams parametersOf(ActionParamPair[] pairs) {
        return new ActionParams();
    }
}
