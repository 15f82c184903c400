package unnamed;

/**
 * The action bar returned by getSupportActionBar; TitleBar is its other name.
 * It also holds Glance's background(ImageProvider) modifier.
 */
public class ActionBar extends TitleBar {

    public ActionBar(android.app.ActionBar bar) {
        super(bar);
    }

    public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
        setHomeAsUpEnabled(homeAsUp);
    }

    public void show() {
        updateHomeButton();
    }

    /** Glance background(ImageProvider): the bitmap fills the element's background. */
    public static Visitable background(Visitable modifier, BitmapImageProvider image) {
        return ModifierValue.on(modifier, "background", image.bitmap);
    }
}
