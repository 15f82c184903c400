package unnamed;

import android.content.Context;

/** InfoAdapter under the name DisplayInfoFragment uses. */
public class InfoListAdapter extends InfoAdapter {
    public InfoListAdapter(Context context) {
        super(context);
    }
}
