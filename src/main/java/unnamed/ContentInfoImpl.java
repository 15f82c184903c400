package unnamed;

import android.content.ClipData;

/** Content given to a view: the clip, where it came from, and flags (1: as plain text). */
public class ContentInfoImpl {
    public final ClipData clip;
    public final int source;
    public final int flags;

    public ContentInfoImpl(ClipData clip, int source, int flags) {
        this.clip = clip;
        this.source = source;
        this.flags = flags;
    }

    public ClipData getClip() {
        return clip;
    }

    public int getSource() {
        return source;
    }

    public int getFlags() {
        return flags;
    }
}
