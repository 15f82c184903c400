package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * A button of the Network page's help dialog. Kind 1 is Share: "label: value" as text/plain
 * through the "Share via" chooser.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final NetworkFragment fragment;
    public final String label;
    public final String value;
    public final int kind;

    public DialogActionListener(NetworkFragment fragment, String label, String value, int kind) {
        this.fragment = fragment;
        this.label = label;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            Intent intent = TextJoiner.newSendIntent(Intent.ACTION_SEND, "text/plain");
            TextJoiner.appendAndPut(new StringBuilder(label).append(": "), value, intent, Intent.EXTRA_TEXT);
            fragment.startActivity(Intent.createChooser(intent, "Share via"));
        }
    }
}
