package unnamed;

import android.content.Intent;

/** Glance actionSendBroadcast: a click sends this broadcast. */
public final class IntentAction {
    public final Intent intent;

    public IntentAction(Intent intent) {
        this.intent = intent;
    }
}
