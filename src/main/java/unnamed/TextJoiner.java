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
}
