package unnamed;

/**
 * The action bar that a ThemedActivity's toolbar plays, under the names DisplayActivity and
 * EarProximityActivity use: title, up arrow, show.
 */
public class TitleBar {
    public final android.app.ActionBar bar;

    public TitleBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setHomeAsUpEnabled(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void updateHomeButton() {
        bar.show();
    }
}
