/*
 * Factory for rounded shapes that share one CornerSize at all four corners; defaultShape has a
 * radius of zero.
 */
package unnamed;

public final class Shapes {
    public static final RoundedShape defaultShape = rounded(0f);

    public static RoundedShape rounded(float dp) {
        CornerSize corner = new CornerSize(dp);
        return new RoundedShape(corner, corner, corner, corner);
    }
}
