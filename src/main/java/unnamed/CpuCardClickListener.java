/*
 * onClick reads the fragment's texts at the moment of the tap, so the dialog shows what the page
 * displays then. Kind 0 builds the dialog's title and message from the fragment, and Share reuses
 * the same text; any kind other than 0 opens the live screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.telsavan.developers3k.mydevice.R;

/** CPU page cards. Kind 0: the chipset card's dialog with Share. Kind 1: the live CPU screen. */
public class CpuCardClickListener implements View.OnClickListener {
    public final CpuFragment fragment;
    public final int kind;

    public CpuCardClickListener(CpuFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // The dialog style follows the fragment's cpuCode.
            AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(),
                    UiFontHelper.getDialogStyle(fragment.cpuCode));
            DialogParams params = (DialogParams) builder.params;
            params.title = fragment.getString(R.string.chipset_title);
            // The processor and core lines, one per line, as currently shown on the page.
            params.message = fragment.processorText.getText() + "\n" + fragment.cpuCoreText.getText();
            builder.setPositiveButton("OK", null);
            // The shared body starts with a newline so that it sits below the title; it needs the
            // fragment's activity to launch the share.
            builder.setNegativeButton("Share", new ShareClickListener(0,
                    new ShareInfo(params.title.toString(), "\n" + params.message, fragment.getActivity())));
            builder.show();
        } else {
            // The activity is started by class name within this app's package, so renaming that
            // class breaks this tap without any compile error.
            fragment.startActivity(new Intent().setClassName(fragment.requireContext(),
                    "com.telsavan.developers3k.mydevice.cpulive.LiveDashboard"));
        }
    }
}
