/*
 * Wraps one Android Intent as a Payload in a final field.
 */
package unnamed;

import android.content.Intent;

public final class IntentHolder implements Payload {
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
