// Stand-in for androidx RecyclerView: a scrolling list that builds one row view per adapter item
// (through the adapter's view holders) and rebuilds them when the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends ScrollView {

    private final LinearLayout rows;
    private final RecycledViewPool pool = new RecycledViewPool();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final Runnable observer = this::rebuild;
    private Adapter adapter;
    private int cacheSize = 2;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        rows.setOrientation(layout.orientation == LinearLayoutManager.HORIZONTAL
                ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    public void setItemViewCacheSize(int size) {
        cacheSize = size;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(observer);
        }
        rebuild();
    }

    public RecycledViewPool getRecycledViewPool() {
        return pool;
    }

    // Puts the current rows into the pool, then binds one row per item, reusing pooled holders.
    @SuppressWarnings("unchecked")
    private void rebuild() {
        for (ViewHolder holder : holders) {
            // The item-view cache size caps this pool here. In the library it sizes a separate
            // cache of off-screen views, and the pool has its own per-type limit.
            if (pool.holders.size() < cacheSize) {
                pool.holders.add(holder);
            }
        }
        holders.clear();
        rows.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // All items are bound at once, whereas the library binds only the rows that fit on screen.
        // The view type is always 0 because this Adapter has no getItemViewType.
        for (int i = 0; i < count; i++) {
            ViewHolder holder = pool.holders.isEmpty()
                    ? adapter.onCreateViewHolder(rows, 0) : pool.holders.remove(pool.holders.size() - 1);
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            rows.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    // The adapter's observers (the lists showing it); notifyChanged() tells them the data changed.
    public static class AdapterDataObservable extends android.database.Observable<Runnable> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).run();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    // Holders whose rows left the list, kept for reuse; clear() empties it.
    public static class RecycledViewPool {
        final ArrayList<ViewHolder> holders = new ArrayList<>();

        public void clear() {
            holders.clear();
        }
    }
}
