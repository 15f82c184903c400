/*
 * invoke rebuilds the whole column on each call and reads the held settings each time, so the
 * marks always reflect content. Each option's Runnable only changes content; the casts are
 * unguarded, so content must be a BatteryInterval for kind 0 and a StatusInfoHolder for kind 1.
 * save is the only step that writes storage, sends the refresh broadcast and sets the activity
 * result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The widget settings screens. Kind 0: the battery widget's update interval (BatteryInterval).
 * Kind 1: the system status widget's interval, items shown and single item (StatusInfoHolder).
 * Choices change the held settings and the screen is shown again; Save stores them, asks the
 * widget to refresh, returns RESULT_OK with the widget id and closes.
 */
public final class ContentFactory implements Invocable {
    /**
     * Milliseconds, paired by index with INTERVAL_NAMES; a held interval not in this list leaves
     * no option marked.
     */
    private static final long[] INTERVALS = {30000L, 60000L, 300000L, 900000L, 1800000L};
    private static final String[] INTERVAL_NAMES = {"30 seconds", "1 minute", "5 minutes", "15 minutes", "30 minutes"};
    /**
     * Paired by index with StatusContent.ITEMS, so both arrays must keep the same order and have
     * at least three entries.
     */
    private static final String[] ITEM_NAMES = {"Memory", "Storage", "Battery"};

    private final Object content;
    private final int kind;
    private final Activity activity;

    public ContentFactory(Object content, int kind, Activity activity) {
        this.content = content;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        // The column fills the width, has 16dp padding and is flagged to scroll, so a long kind 1
        // screen stays reachable.
        c.beginNode(UiNode.COLUMN, ComposeUtils.verticalScroll(Spacing.padding(Layouts.fillMaxWidth(EmptyModifier.INSTANCE), 16f), null));
        c.text(kind == 0 ? "Battery widget settings" : "System status widget settings", null, 0L, 20f, true);
        c.text("Update interval", new PaddingModifier(0f, 16f, 0f, 4f), 0L, 16f, true);
        // Options are marked by exact equality: a held value of 60000 marks only "1 minute".
        long selected = kind == 0 ? ((BatteryInterval) content).intervalMs : ((StatusInfoHolder) content).intervalMs;
        for (int i = 0; i < INTERVALS.length; i++) {
            // Copied into a final local so each option's lambda captures its own interval and not
            // the loop index.
            final long interval = INTERVALS[i];
            c.clickable(mark(interval == selected, false) + INTERVAL_NAMES[i], null, (Runnable) () -> {
                if (kind == 0) {
                    ((BatteryInterval) content).intervalMs = interval;
                } else {
                    ((StatusInfoHolder) content).intervalMs = interval;
                }
            });
        }
        if (kind == 1) {
            final StatusInfoHolder info = (StatusInfoHolder) content;
            c.text("Items shown", new PaddingModifier(0f, 16f, 0f, 4f), 0L, 16f, true);
            for (int i = 0; i < ITEM_NAMES.length; i++) {
                final String item = StatusContent.ITEMS[i];
                // Check-box marks, because several items may be shown at once.
                c.clickable(mark(info.visibleItems.contains(item), true) + ITEM_NAMES[i], null, (Runnable) () -> toggle(info, item));
            }
            c.text("Single item (smallest size)", new PaddingModifier(0f, 16f, 0f, 4f), 0L, 16f, true);
            for (int i = 0; i < ITEM_NAMES.length; i++) {
                final String item = StatusContent.ITEMS[i];
                // Radio marks: at most one item equals singleItem, and none is marked when
                // singleItem is null.
                c.clickable(mark(item.equals(info.singleItem), false) + ITEM_NAMES[i], null, (Runnable) () -> info.singleItem = item);
            }
        }
        // Choices only change memory; nothing is stored, broadcast or returned until Save runs.
        c.clickable("Save", new PaddingModifier(0f, 16f, 0f, 0f), (Runnable) this::save);
        c.endNode();
        return null;
    }

    private static String mark(boolean on, boolean check) {
        // check picks box marks for the multi-choice rows; otherwise circle marks are used for the
        // single-choice rows.
        return check ? (on ? "\u2611 " : "\u2610 ") : (on ? "\u25c9 " : "\u25cb ");
    }

    /** Adds or removes item, keeping the items in their fixed order. */
    private static void toggle(StatusInfoHolder info, String item) {
        // The current state decides between add and remove, so each tap flips the item.
        boolean show = !info.visibleItems.contains(item);
        java.util.List<String> order = java.util.Arrays.asList(StatusContent.ITEMS);
        // Sorts by position in StatusContent.ITEMS, so adding the item at index 0 to a set holding
        // index 2 puts it first. Names not in ITEMS get index -1, and two such names compare
        // equal, so the set keeps only one of them.
        java.util.Set<String> items = new java.util.TreeSet<>((a, b) -> order.indexOf(a) - order.indexOf(b));
        items.addAll(info.visibleItems);
        if (show) {
            items.add(item);
        } else {
            items.remove(item);
        }
        // Cleared and refilled in place, so any other holder of the same collection sees the new
        // order.
        info.visibleItems.clear();
        info.visibleItems.addAll(items);
    }

    private void save() {
        int id;
        String provider;
        String action;
        if (kind == 0) {
            // Kind 0 takes the widget id from the launching intent and falls back to 0 when it is
            // absent; kind 1 uses the id held in StatusInfoHolder.
            id = activity.getIntent().getIntExtra("appWidgetId", 0);
            // The interval is stored under a key built from the prefix and the widget id, so each
            // widget keeps its own interval; apply writes it in the background.
            activity.getSharedPreferences("com.example.mydevicepro", 0).edit()
                    .putLong(KeyUtils.concat("battery_widget_interval_", id), ((BatteryInterval) content).intervalMs).apply();
            provider = "widget.BatteryInfoAppWidgetProvider";
            action = "com.example.libary.widget.ACTION_REFRESH";
        } else {
            StatusInfoHolder info = (StatusInfoHolder) content;
            id = info.appWidgetId;
            StatusContent.save(activity, info);
            provider = "widget.SystemStatusAppWidgetProvider";
            action = "com.example.libary.widget.ACTION_SYSTEM_STATUS_REFRESH";
        }
        // An explicit broadcast, addressed by class name within this app, so the provider redraws
        // with the new settings.
        activity.sendBroadcast(new Intent(action).setClassName(activity, provider));
        // RESULT_OK with the id tells the widget host that the configuration succeeded; finish
        // then closes the screen.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("appWidgetId", id));
        activity.finish();
    }
}
