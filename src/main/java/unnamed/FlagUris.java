/*
 * Static holder that parses the fixed content URI again on each call.
 */
package unnamed;

import android.net.Uri;

public final class FlagUris {
    private FlagUris() {
    }

    public static Uri contentUri() {
        return Uri.parse("content://flags/measurement");
    }
}
