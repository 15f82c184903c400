/*
 * Handles taps on the Settings page by kind: kinds 0-2 start an outside activity through the
 * hosting fragment, and any other kind opens a theme dialog. The same object is also the dialog's
 * item listener, so a pick comes back to onClick(DialogInterface, int), which saves the key at
 * that index and restarts MainActivity. KEYS and NAMES are parallel arrays read by the same index.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telsavan.developers3k.mydevice.R;

/**
 * The Settings page's taps: 0 Facebook page, 1 Twitter page, 2 mail to support, 3 the theme
 * chooser.
 */
public final class ThemeClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * Theme keys in the chooser's order, with the name shown for each.
     */
    public static final String[] KEYS = {"R", "LB", "DC", "PY", "PB", "BR", "O", "PE", "P", "B"};

    /**
     * Must keep the same length and order as KEYS, because showChooser reads NAMES[i] for KEYS[i].
     */
    public static final int[] NAMES = {R.string.ruby_text, R.string.light_blue_text, R.string.dark_cyan,
            R.string.pineappleYellow_text, R.string.prussian_text, R.string.barnRed_text,
            R.string.deep_orange_text, R.string.purple_text, R.string.plum_text, R.string.brown_text};

    public final AboutUsFragment fragment;

    /**
     * Picks the branch in onClick(View); 3 and any other value open the chooser.
     */
    public final int kind;

    public ThemeClickListener(AboutUsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/devstudio.example")));
                break;
            case 1:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/devstudio_example")));
                break;
            case 2:
                // ACTION_SENDTO with a mailto URI offers only apps that handle mail; the subject
                // and greeting are filled in beforehand.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "support@devstudio.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "My Device Pro - Support");
                intent.putExtra(Intent.EXTRA_TEXT, "Hi Support Team,");
                fragment.startActivity(Intent.createChooser(intent, "Send email..."));
                break;
            default:
                showChooser();
                break;
        }
    }

    /**
     * A single-choice list of the ten colours, the saved one checked.
     */
    public void showChooser() {
        Context context = fragment.requireContext();
        String current = fragment.prefs.getThemeCode();
        CharSequence[] names = new CharSequence[KEYS.length];
        // Index 2 stays checked when the saved code matches no key, null included.
        int checked = 2;
        for (int i = 0; i < KEYS.length; i++) {
            names[i] = context.getString(NAMES[i]);
            if (KEYS[i].equals(current)) {
                checked = i;
            }
        }
        // The dialog takes the style of the saved theme.
        AlertDialogBuilder builder = new AlertDialogBuilder(context, UiFontHelper.getDialogStyle(current));
        ((DialogParams) builder.params).title = context.getString(R.string.settings_theme_title);
        // Passing this as the item listener routes a tapped row's index to
        // onClick(DialogInterface, int).
        builder.setSingleChoiceItems(names, checked, this);
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    /**
     * A picked colour is saved and MainActivity restarts in its style.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which is the row index and indexes KEYS directly, so the list order must match KEYS.
        fragment.prefs.setThemeKey(KEYS[which]);
        SwitchCheckListener.restartMain(fragment.getHostActivity());
    }
}
