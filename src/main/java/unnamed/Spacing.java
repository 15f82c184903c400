/*
 * Padding of one dp value on all four sides, and dp, which returns its argument unchanged.
 */
package unnamed;

public final class Spacing {
    public static Visitable padding(Visitable modifier, float allDp) {
        return modifier.then(new PaddingModifier(allDp, allDp, allDp, allDp));
    }

    public static float dp(float value) {
        return value;
    }
}
