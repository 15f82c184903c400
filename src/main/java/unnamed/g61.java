package unnamed;

import android.content.Context;
import android.os.Parcelable;

/** A presenter of a menu (obfuscated name): shows a menu's items and its expanded action views. */
public interface g61 {
    /** The menu closes. */
    void b(q51 menu, boolean allMenusAreClosing);

    /** Collapses the item's action view. */
    boolean d(t51 item);

    /** Restores saved state. */
    void e(Parcelable state);

    /** Expands the item's action view. */
    boolean g(t51 item);

    int getId();

    /** The menu's items changed. */
    void h();

    /** Attaches to a menu. */
    void j(Context context, q51 menu);

    /** A sub menu opens. */
    boolean k(g72 subMenu);

    /** Whether it shows overflow items. */
    boolean l();

    /** Saves state. */
    Parcelable m();
}
