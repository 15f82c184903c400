/*
 * Dispatches clicks by a kind code fixed at construction. arg must have the type the kind expects,
 * or its cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.telsavan.developers3k.mydevice.R;

/**
 * Click listener shared by several views; the kind picks the handler. Kind 0: a dialog button
 * (arg is its DialogController). Kind 6: the Memory page's external storage card.
 */
public class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object arg;

    public IndexedClickListener(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((DialogController) arg).onButtonClick(view);
                break;
            case 6:
                MemoryInfoFragment fragment = (MemoryInfoFragment) arg;
                // The dialog style comes from the fragment's currencyUnit. The message puts the
                // used, free and total size strings on separate lines.
                AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(),
                        UiFontHelper.getDialogStyle(fragment.currencyUnit));
                DialogParams params = (DialogParams) builder.params;
                params.title = fragment.getString(R.string.storage_title);
                params.message = "Used : " + fragment.usedSize + "\nFree : " + fragment.availableSize
                        + "\nTotal : " + fragment.totalSize;
                builder.setPositiveButton("OK", null);
                // Share hands a StorageShare for the same fragment to a ShareClickListener of kind
                // 11.
                builder.setNegativeButton("Share", new ShareClickListener(11, new StorageShare(fragment)));
                builder.show();
                break;
            // Any kind other than 0 and 6 is ignored.
            default:
                break;
        }
    }
}
