package unnamed;

/**
 * The action bar that a ThemedActivity's toolbar plays, under its short names: title, up arrow,
 * show.
 */
public class d10 {
    public final android.app.ActionBar bar;

    public d10(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void d0(CharSequence title) {
        bar.setTitle(title);
    }

    public void W(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void Z() {
        bar.show();
    }
}
