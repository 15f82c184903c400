/*
 * Reads and writes one widget's status settings in a shared preferences file, under keys ending in
 * the widget id. load fills a StatusInfoHolder, using defaults where nothing is stored. save
 * writes the same three keys back, so both methods must keep the same key prefixes and
 * comma-separated list format.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;

/** Loads and saves a system status widget's settings (interval, visible items as a list, single item). */
public final class StatusContent {
    public static final String[] ITEMS = {"memory", "storage", "battery"};

    public static StatusInfoHolder load(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences("com.example.mydevicepro", 0);
        StatusInfoHolder info = new StatusInfoHolder();
        info.appWidgetId = appWidgetId;
        // One minute (60000 ms) unless an interval was saved for this widget.
        info.intervalMs = prefs.getLong(KeyUtils.concat("system_status_widget_interval_", appWidgetId), 60000L);
        // The visible items are stored as one comma-joined string; with nothing saved, the default
        // is all of ITEMS as memory,storage,battery.
        String visible = prefs.getString(KeyUtils.concat("system_status_widget_visible_items_", appWidgetId), TextUtils.join(",", ITEMS));
        // addAll appends to whatever visibleItems already holds; an empty stored string splits
        // into no items.
        info.visibleItems.addAll(Arrays.asList(TextUtils.split(visible, ",")));
        info.singleItem = prefs.getString(KeyUtils.concat("system_status_widget_single_item_", appWidgetId), ITEMS[0]);
        return info;
    }

    public static void save(Context context, StatusInfoHolder info) {
        // apply writes asynchronously, so the values may not be on disk yet when save returns.
        context.getSharedPreferences("com.example.mydevicepro", 0).edit()
                .putLong(KeyUtils.concat("system_status_widget_interval_", info.appWidgetId), info.intervalMs)
                .putString(KeyUtils.concat("system_status_widget_visible_items_", info.appWidgetId), TextUtils.join(",", info.visibleItems))
                .putString(KeyUtils.concat("system_status_widget_single_item_", info.appWidgetId), info.singleItem)
                .apply();
    }
}
