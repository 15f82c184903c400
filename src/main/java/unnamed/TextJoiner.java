package unnamed;

import android.content.Intent;

/** String-building helpers for share intents. */
public final class TextJoiner {
    public static Intent newSendIntent(String action, String type) {
        Intent intent = new Intent(action);
        intent.setType(type);
        return intent;
    }

    /** Appends the value and puts the whole text into the intent under key. */
    public static void appendAndPut(StringBuilder sb, String value, Intent intent, String key) {
        sb.append(value);
        intent.putExtra(key, sb.toString());
    }

    public static String join(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** Folds a value's hash into a running hash: (acc + hash) * mult. */
    public static int combineHash(float value, int acc, int mult) {
        return (acc + Float.hashCode(value)) * mult;
    }

    public static int combineHash(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder sb, float value, char closing) {
        return sb.append(value).append(closing).toString();
    }
}
