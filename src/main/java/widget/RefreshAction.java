/*
 * Re-renders every placed widget of one provider after a delay. invoke only schedules refresh on
 * the main looper. refresh looks up the provider's widget ids and calls update on a fresh widget
 * renderer for each id, then finishes the pending broadcast result when one was given.
 */
package widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.GlanceWidgetBase;
import unnamed.Invocable;

/**
 * The providers' refresh job: after delayMs, renders every widget of the provider again (kind 0
 * battery, kind 1 system status), then finishes the broadcast's pending result, if any.
 */
public final class RefreshAction implements Invocable {
    private final long delayMs;
    private final Context context;
    private final BroadcastReceiver.PendingResult result;
    private final int kind;

    public RefreshAction(long delayMs, Context context, BroadcastReceiver.PendingResult result, Object continuation, int kind) {
        this.delayMs = delayMs;
        this.context = context;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Returns at once with null; the work runs later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::refresh, delayMs);
        return null;
    }

    private void refresh() {
        try {
            Class<?> provider = kind == 0 ? BatteryInfoAppWidgetProvider.class : SystemStatusAppWidgetProvider.class;
            GlanceWidgetBase widget = kind == 0 ? new BatteryInfoGlanceWidget() : new SystemStatusGlanceWidget();
            for (int id : AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider))) {
                widget.update(context, id);
            }
        } finally {
            if (result != null) {
                result.finish();
            }
        }
    }
}
