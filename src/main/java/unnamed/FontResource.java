package unnamed;

/** A font file of a font family. */
public class FontResource {
    public final int resId;

    public FontResource(int resId) {
        this.resId = resId;
    }
}
