package unnamed;

import android.content.Context;

/** A sub menu, under its obfuscated name. */
public class g72 extends SubMenuBase {
    public g72(Context context, MenuBuilder parent, MenuItemImpl item) {
        super(context, parent, item);
    }
}
