/*
 * A dimension fixed at a given number of dp.
 */
package unnamed;

public final class ExactDimension extends Dimension {
    public final float dp;

    public ExactDimension(float dp) {
        this.dp = dp;
    }
}
