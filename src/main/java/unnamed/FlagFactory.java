/*
 * Creates Flag objects that pair a name with a boxed boolean or long default. The factory keeps
 * the URI it is given and stores nothing else.
 */
package unnamed;

import android.net.Uri;

/** Creates flags read from one content URI. */
public class FlagFactory {
    public final Uri uri;

    public FlagFactory(Uri uri, boolean skipGservices, boolean preferContentProvider) {
        this.uri = uri;
    }

    public Flag createBoolean(String name, boolean defaultValue) {
        return new Flag(name, defaultValue);
    }

    public Flag createLong(String name, long defaultValue) {
        return new Flag(name, defaultValue);
    }
}
