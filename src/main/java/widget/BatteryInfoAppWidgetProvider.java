/*
 * Receives broadcasts for a battery widget drawn by BatteryInfoGlanceWidget. Plugging in,
 * unplugging, the custom refresh action and boot completion each launch a RefreshAction on the
 * background dispatcher. Deleting widgets clears their interval key from the same preferences file
 * that BatteryWidgetConfigActivity reads.
 */
package widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import unnamed.WorkDispatchers;
import unnamed.GlanceWidgetReceiver;
import unnamed.WidgetCompanion;
import unnamed.MemoryUtils;
import unnamed.GlanceWidgetBase;
import unnamed.LoadState;
import unnamed.KeyUtils;

public final class BatteryInfoAppWidgetProvider extends GlanceWidgetReceiver {
    public static final WidgetCompanion Companion = new WidgetCompanion();
    /**
     * Must match the literal case label in onReceive.
     */
    public static final String ACTION_REFRESH = "com.example.libary.widget.ACTION_REFRESH";
    private final GlanceWidgetBase glanceAppWidget = new BatteryInfoGlanceWidget();
    public static final int $stable = GlanceWidgetReceiver.$stable | GlanceWidgetBase.$stable;

    @Override
    public GlanceWidgetBase getGlanceAppWidget() {
        return this.glanceAppWidget;
    }

    @Override
    public void onDeleted(Context context, int[] widgetIds) {
        super.onDeleted(context, widgetIds);
        // Each id builds its key with KeyUtils.concat, the same call the config activity uses to
        // read it, so other widgets keep their settings.
        for (int i : widgetIds) {
            String[] elements = {KeyUtils.concat("battery_widget_interval_", i)};
            SharedPreferences.Editor editor = context.getSharedPreferences("com.example.mydevicepro", Context.MODE_PRIVATE).edit();
            for (String key : elements) {
                editor.remove(key);
            }
            // apply writes asynchronously, once for each deleted id.
            editor.apply();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base receiver runs first; the switch below only adds refreshes.
        super.onReceive(context, intent);
        Log.d("BatteryWidget", "onReceive: " + intent.getAction());
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "android.intent.action.ACTION_POWER_CONNECTED":
                    WidgetCompanion companion = Companion;
                    // goAsync keeps the broadcast alive after onReceive returns until its
                    // PendingResult is finished; that result goes to RefreshAction together with
                    // 1000L.
                    PendingResult result = goAsync();
                    companion.getClass();
                    MemoryUtils.launch(LoadState.scopeOf(WorkDispatchers.background), null, new RefreshAction(1000L, context, result, null, 0), 3);
                    break;
                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                    WidgetCompanion companion2 = Companion;
                    PendingResult result2 = goAsync();
                    companion2.getClass();
                    MemoryUtils.launch(LoadState.scopeOf(WorkDispatchers.background), null, new RefreshAction(1000L, context, result2, null, 0), 3);
                    break;
                // The refresh action and boot completion share one branch that passes 0L and no
                // PendingResult, so the broadcast is not held open.
                case "com.example.libary.widget.ACTION_REFRESH":
                case "android.intent.action.BOOT_COMPLETED":
                    Companion.getClass();
                    MemoryUtils.launch(LoadState.scopeOf(WorkDispatchers.background), null, new RefreshAction(0L, context, null, null, 0), 3);
                    break;
            }
        }
    }
}
