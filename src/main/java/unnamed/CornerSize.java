package unnamed;

/** One corner radius in dp. */
public class CornerSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }
}
