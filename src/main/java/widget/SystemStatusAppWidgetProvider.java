/*
 * Receives broadcasts for the system status widget drawn by SystemStatusGlanceWidget. Power
 * changes, its own refresh action, boot completion and widget option changes each launch a
 * RefreshAction on the background dispatcher, with 1 as the last argument where the battery
 * provider passes 0. Deleting widgets removes three per-widget keys from the shared preferences
 * file.
 */
package widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import unnamed.WorkDispatchers;
import unnamed.GlanceWidgetReceiver;
import unnamed.StatusCompanion;
import unnamed.MemoryUtils;
import unnamed.GlanceWidgetBase;
import unnamed.LoadState;
import unnamed.KeyUtils;

public final class SystemStatusAppWidgetProvider extends GlanceWidgetReceiver {
    public static final int $stable = GlanceWidgetReceiver.$stable | GlanceWidgetBase.$stable;
    public static final StatusCompanion Companion = new StatusCompanion();
    /**
     * Differs from the battery provider's action string, so a refresh for one widget type matches
     * no case in the other provider.
     */
    public static final String ACTION_REFRESH = "com.example.libary.widget.ACTION_SYSTEM_STATUS_REFRESH";
    private final GlanceWidgetBase glanceAppWidget = new SystemStatusGlanceWidget();

    public SystemStatusAppWidgetProvider() {
    }

    @Override
    public GlanceWidgetBase getGlanceAppWidget() {
        return glanceAppWidget;
    }

    @Override
    public void onDeleted(Context context, int[] ints) {
        super.onDeleted(context, ints);
        for (int id : ints) {
            // Each key is built from a prefix and the widget id, so deleting one widget leaves the
            // settings of the others in place.
            String[] keys = {
                    KeyUtils.concat("system_status_widget_interval_", id),
                    KeyUtils.concat("system_status_widget_single_item_", id),
                    KeyUtils.concat("system_status_widget_visible_items_", id)
            };
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.mydevicepro", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            for (String key : keys) {
                editor.remove(key);
            }
            // One apply per deleted id commits all three removals together.
            editor.apply();
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int id, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, id, bundle);
        StatusCompanion companion = Companion;
        companion.getClass();
        // Runs without goAsync and with 0L, the same as the refresh action, so an options change
        // does not hold the callback open.
        MemoryUtils.launch(LoadState.scopeOf(WorkDispatchers.background), null, new RefreshAction(0L, context, null, null, 1), 3);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Log.d("SystemStatusWidget", "onReceive: " + intent.getAction());
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                // Unlike the battery provider, plugging in and unplugging share one branch, which
                // holds the broadcast with goAsync and passes 1000L.
                case "android.intent.action.ACTION_POWER_CONNECTED":
                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                    StatusCompanion companion = Companion;
                    PendingResult result = goAsync();
                    companion.getClass();
                    MemoryUtils.launch(LoadState.scopeOf(WorkDispatchers.background), null, new RefreshAction(1000L, context, result, null, 1), 3);
                    break;
                case "com.example.libary.widget.ACTION_SYSTEM_STATUS_REFRESH":
                case "android.intent.action.BOOT_COMPLETED":
                    StatusCompanion companion2 = Companion;
                    companion2.getClass();
                    MemoryUtils.launch(LoadState.scopeOf(WorkDispatchers.background), null, new RefreshAction(0L, context, null, null, 1), 3);
                    break;
            }
        }
    }
}
