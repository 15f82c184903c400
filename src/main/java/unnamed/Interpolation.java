/*
 * Linear interpolation: lerp(0.25, 0, 100) gives 0 + 0.25 × 100 = 25.
 */
package unnamed;

public final class Interpolation {
    private Interpolation() {
    }

    public static float lerp(float fraction, int start, int end) {
        return start + fraction * (end - start);
    }
}
