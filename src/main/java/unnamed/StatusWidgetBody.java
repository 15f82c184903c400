/*
 * Builds the widget's content in one pass over the chosen items, casting the composer to
 * ComposeContextImpl and the style to StatusInfoHolder, so callers must pass those types. Every
 * item goes into a single column that carries the refresh action, and the figures come from the
 * SystemStatusInfo snapshot.
 */
package unnamed;

import java.util.Collections;

/**
 * Body of the system status widget: each item its settings show (only the single item below
 * 260 dp width) as a title, "used/total (n%)" and a level bar. A tap sends the refresh action.
 */
public final class StatusWidgetBody implements Invocable3 {
    private final SystemStatusInfo status;
    private final long size;
    private final StatusWidgetStyle config;
    private final IntentAction refreshAction;

    public StatusWidgetBody(SystemStatusInfo status, long size, StatusWidgetStyle config, IntentAction refreshAction) {
        this.status = status;
        this.size = size;
        this.config = config;
        this.refreshAction = refreshAction;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        // Any other StatusWidgetStyle subclass throws ClassCastException here.
        StatusInfoHolder settings = (StatusInfoHolder) config;
        // The width sits as float bits in the high 32 bits of size; e.g. a high half holding 200f
        // gives 200 < 260, so small mode.
        boolean small = Float.intBitsToFloat((int) (size >>> 32)) < 260f;
        // The action goes on the column node, so a tap anywhere in it sends the refresh.
        c.beginNode(UiNode.COLUMN, null).action = refreshAction;
        // In small mode singleItem must be non-null, since item.equals is called on it below.
        for (String item : small ? Collections.singleton(settings.singleItem) : settings.visibleItems) {
            // Any name other than memory or storage takes the battery figure.
            int percent = item.equals("memory") ? status.memoryPercent : item.equals("storage") ? status.storagePercent : status.batteryPercent;
            // Battery has no used/total text, only its percent, with a charging sign in front
            // while charging.
            String text = item.equals("memory") ? status.memoryText + " (" + percent + "%)"
                    : item.equals("storage") ? status.storageText + " (" + percent + "%)" : (status.charging ? "\u26a1 " : "") + percent + "%";
            // Upper-cases the first letter for the title, e.g. "storage" becomes "Storage".
            c.text(Character.toUpperCase(item.charAt(0)) + item.substring(1), null, 0, 14f, true);
            c.text(text, null, 0, 12f, false);
            c.image(UiFontHelper.createProgressBitmap(percent, 0xFF4CAF50), null);
        }
        // Closes the column opened above; the two calls must stay paired.
        c.endNode();
        return null;
    }
}
