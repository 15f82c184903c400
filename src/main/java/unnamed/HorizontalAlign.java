package unnamed;

/** A horizontal alignment: 0 start, 1 centre, 2 end. */
public class HorizontalAlign {
    public final int value;

    public HorizontalAlign(int value) {
        this.value = value;
    }
}
