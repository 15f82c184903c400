/*
 * run measures each row the adapter builds at the list's width and sets the list's height to their
 * sum plus the dividers, so the list does not scroll inside the page. It reads list.getWidth(), so
 * it must run after the list has been laid out, for example when posted to the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/** Kind 0: gives the CPU list the height of all its rows, so the page's scroll view shows them all. */
public class CpuListRunnable implements Runnable {
    public final CpuFragment fragment;
    public final ListView list;
    public final int kind;

    public CpuListRunnable(CpuFragment fragment, ListView list, int kind) {
        this.fragment = fragment;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        ListAdapter adapter = list.getAdapter();
        // With no adapter yet there is nothing to measure, and the height is left as it is.
        if (adapter == null) {
            return;
        }
        // AT_MOST at the list's width lets wrapping rows report their real height; a width of 0
        // before layout would measure the rows too narrow.
        int width = View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh, without a recycled view, so every run inflates every row.
            View row = adapter.getView(i, null, list);
            row.measure(width, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = list.getLayoutParams();
        // n rows have n−1 dividers: three rows of 50px with 2px dividers give 154px.
        params.height = height + list.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        list.setLayoutParams(params);
        list.requestLayout();
    }
}
