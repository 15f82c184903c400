/*
 * Builds a debug label from a scale code; for example, 2 gives "ContentScale(2)".
 */
package unnamed;

public final class ContentScaleNames {
    public static String describe(int contentScale) {
        return "ContentScale(" + contentScale + ")";
    }
}
