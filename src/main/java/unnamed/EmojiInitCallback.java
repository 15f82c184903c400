package unnamed;

import android.widget.TextView;

/** Waits for emoji support to load, then filters the view's text again. */
public class EmojiInitCallback {
    public final TextView textView;
    public final EmojiInputFilter filter;

    public EmojiInitCallback(TextView textView, EmojiInputFilter filter) {
        this.textView = textView;
        this.filter = filter;
    }
}
