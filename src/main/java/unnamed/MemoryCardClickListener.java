/*
 * On a click, builds a dialog styled from the fragment's currencyUnit, titled with ram_title,
 * listing the three strings given at construction on separate lines. Share passes that title, and
 * the message with a leading newline, with the activity to ShareClickListener code 0.
 */
package unnamed;

import android.view.View;

import com.telsavan.developers3k.mydevice.R;

/** The Memory page's RAM card: a dialog with the used, free and total RAM, OK and Share. */
public class MemoryCardClickListener implements View.OnClickListener {
    public final MemoryInfoFragment fragment;
    public final String used, free, total;

    public MemoryCardClickListener(MemoryInfoFragment fragment, String used, String free, String total) {
        this.fragment = fragment;
        this.used = used;
        this.free = free;
        this.total = total;
    }

    @Override
    public void onClick(View view) {
        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(),
                UiFontHelper.getDialogStyle(fragment.currencyUnit));
        DialogParams params = (DialogParams) builder.params;
        params.title = fragment.getString(R.string.ram_title);
        // Example: used "1.2 GB", free "2.5 GB", total "3.7 GB" gives the lines "Used : 1.2 GB",
        // "Free : 2.5 GB", "Total : 3.7 GB".
        params.message = "Used : " + used + "\nFree : " + free + "\nTotal : " + total;
        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("Share", new ShareClickListener(0,
                new ShareInfo(params.title.toString(), "\n" + params.message, fragment.getActivity())));
        builder.show();
    }
}
