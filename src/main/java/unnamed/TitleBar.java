package unnamed;

/**
 * The same action bar as d10 under the names DisplayActivity and EarProximityActivity use.
 */
public class TitleBar extends d10 {

    public TitleBar(android.app.ActionBar bar) {
        super(bar);
    }

    public void setTitle(CharSequence title) {
        d0(title);
    }

    public void setHomeAsUpEnabled(boolean homeAsUp) {
        W(homeAsUp);
    }

    public void updateHomeButton() {
        Z();
    }
}
