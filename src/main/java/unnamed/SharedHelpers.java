/*
 * Small shared helpers: padding puts one dp value on all four sides, and checkNonNegative throws
 * for any value below zero.
 */
package unnamed;

public final class SharedHelpers {
    public static WidgetModifier padding(WidgetModifier modifier, float allDp) {
        return (WidgetModifier) modifier.then(new PaddingModifier(allDp, allDp, allDp, allDp));
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
}
