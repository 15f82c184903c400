package unnamed;

/**
 * The action bar returned by getSupportActionBar and l(); d10 and TitleBar are its other names.
 * It also holds Glance's background(ImageProvider) modifier.
 */
public class ActionBar extends TitleBar {

    public ActionBar(android.app.ActionBar bar) {
        super(bar);
    }

    public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
        W(homeAsUp);
    }

    public void show() {
        Z();
    }

    /** Glance background(ImageProvider): the bitmap fills the element's background. */
    public static Visitable background(Visitable modifier, BitmapImageProvider image) {
        return ModifierValue.on(modifier, "background", image.bitmap);
    }
}
