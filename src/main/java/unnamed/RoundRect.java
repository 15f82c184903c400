package unnamed;

/** A rectangle with rounded corners; the top-left radius packs x (high) and y (low) float bits. */
public class RoundRect {
    public final float left, top, right, bottom;
    public final long topLeftCornerRadius;

    public RoundRect(float left, float top, float right, float bottom, long topLeftCornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftCornerRadius = topLeftCornerRadius;
    }
}
