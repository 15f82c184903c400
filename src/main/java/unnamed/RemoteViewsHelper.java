/*
 * Singleton that forwards to RemoteViews.addStableView to add a nested view under a container with
 * a stable id.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsHelper {
    public static final RemoteViewsHelper INSTANCE = new RemoteViewsHelper();

    public final void addStableView(RemoteViews views, int viewId, RemoteViews nestedView, int id) {
        views.addStableView(viewId, nestedView, id);
    }
}
