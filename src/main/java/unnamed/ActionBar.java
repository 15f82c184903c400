package unnamed;

public class ActionBar {
    /** Glance background(ImageProvider): the bitmap fills the element's background. */
    public static Visitable background(Visitable modifier, BitmapImageProvider image) {
        return ModifierValue.on(modifier, "background", image.bitmap);
    }
}
