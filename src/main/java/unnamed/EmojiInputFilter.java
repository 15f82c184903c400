/*
 * Runs text entering a TextView through EmojiManager once the manager's load state allows it. Each
 * call to filter reads the current load state. In states 0 and 3 it registers a single
 * EmojiInitCallback, created lazily and kept in watcher, and passes the input through unchanged.
 * In state 1 it returns the processed slice. Edit mode and any other state pass the source through
 * as is.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiInitCallback watcher;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(final CharSequence source, int start, final int end, final Spanned dest, final int dstart, final int dend) {
        int loadState;
        if (!textView.isInEditMode()) {
            loadState = EmojiManager.getInstance().getLoadState();
        } else {
            return source;
        }

        if (loadState == 0) {
            final EmojiManager instance = EmojiManager.getInstance();

            if (watcher == null) {
                watcher = new EmojiInitCallback(textView, this);
            }

            instance.registerInitCallback(watcher);

            return source;
        }

        if (loadState == 1) {
            // Skips processing when the view's whole current text is being set into an empty
            // destination, and when there is no source.
            if ((dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText()) || source == null) {
                return source;
            }

            // Processes the full source directly when the range covers all of it, and a
            // subSequence copy of the range otherwise; either way process sees offsets 0 to the
            // slice length.
            boolean wholeRange = start == 0 && end == source.length();
            final CharSequence text = wholeRange ?
                    source : source.subSequence(start, end);
            return EmojiManager.getInstance().process(0, text.length(), 0, text);
        }

        if (loadState != 3) {
            return source;
        }

        final EmojiManager instance = EmojiManager.getInstance();
        if (watcher == null) {
            watcher = new EmojiInitCallback(textView, this);
        }

        instance.registerInitCallback(watcher);

        return source;
    }
}
