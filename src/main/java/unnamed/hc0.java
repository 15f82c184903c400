package unnamed;

/** One chart point (the chart library's Entry). */
public class hc0 {
    public final float x;
    public final float y;

    public hc0(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
