package unnamed;

import java.util.ArrayList;

/** Emoji support: its load state (0 loading, 1 loaded, 2 failed, 3 not started) and callbacks. */
public class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();
    public int loadState = 3;
    public final ArrayList<EmojiInitCallback> callbacks = new ArrayList<>();

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    public int getLoadState() {
        return loadState;
    }

    public void registerInitCallback(EmojiInitCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Replaces emoji in the range with spans; without emoji metadata the text stays as it is. */
    public CharSequence process(int start, int end, int maxEmojiCount, CharSequence text) {
        return text;
    }
}
