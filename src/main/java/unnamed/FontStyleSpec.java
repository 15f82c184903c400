package unnamed;

/** A font style: 0 normal, 1 italic. */
public class FontStyleSpec {
    public final int style;

    public FontStyleSpec(int style) {
        this.style = style;
    }
}
