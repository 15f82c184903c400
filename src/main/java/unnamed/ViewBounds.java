package unnamed;

import android.view.View;

/**
 * Captures the left and top position of a view.
 */
public final class ViewBounds {
    public int left;
    public int top;

    /**
     * Captures the current left and top of the holder's view.
     */
    public void captureBounds(RecyclerViewHolder holder) {
        // Positions are read at call time and are relative to the parent, so they reflect the last
        // layout pass.
        final View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
