/*
 * Renders a scrollable page of three preview cards filled with live readings: battery level and
 * charging state from the sticky battery broadcast, memory from ActivityManager, storage from the
 * app's files directory, and the Android release and API level. invoke builds the tree on the
 * ComposeContextImpl in nesting order. The outer column opens first. card opens each card node and
 * leaves it open, the caller adds that card's content and closes it with endNode, and the final
 * endNode closes the column. The battery state is read once and feeds both the battery card and
 * the status card's battery line.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.StatFs;

import com.telsavan.developers3k.mydevice.R;

import java.util.Locale;

/**
 * Previews of the three widgets (battery, system status, OS info) with the device's current
 * values, on a light or dark page, in the theme's accent and container colours (packed).
 */
public final class WidgetPreviewContent implements Invocable {
    private final boolean darkMode;
    /**
     * Packed colours; the progress bars take the top 32 bits of accent as their int colour.
     */
    private final long accent, container;
    private final Activity activity;

    public WidgetPreviewContent(Boolean darkMode, long accent, long container, Activity activity, int kind) {
        this.darkMode = darkMode;
        this.accent = accent;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        long page = ComposeUtils.color(darkMode ? 0xFF121212L : 0xFFF5F5F5L);
        long text = darkMode ? Colors.white : ComposeUtils.color(0xFF111827L);
        Modifier root = Backgrounds.background(ComposeUtils.verticalScroll(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), null), page, Shapes.defaultShape);
        c.beginNode(UiNode.COLUMN, root.then(new PaddingModifier(16f, 16f, 16f, 16f))).spacing = 12f;
        c.text("Widget preview", null, text, 20f, true);

        // A null receiver returns the last sticky battery broadcast without registering anything,
        // or null when none was sent; the badge then keeps BadgeState's initial values.
        Intent battery = activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        BadgeState state = new BadgeState();
        if (battery != null) {
            // Scales level to a percentage and clamps it to 0..100, while Math.max keeps a zero
            // scale from dividing by zero. For example, level 76 with scale 100 gives 76, and
            // level 38 with scale 50 also gives 76.
            state.percent = LoadState.coerceIn(battery.getIntExtra("level", 0) * 100 / Math.max(1, battery.getIntExtra("scale", 100)), 0, 100);
            state.charging = battery.getIntExtra("plugged", 0) != 0;
        }
        card(c, "Battery");
        UiFontHelper.drawPercentBadge(state, new ColorStyle(text), EmptyModifier.INSTANCE, c, 0);
        // The same percent is drawn again as a progress bitmap; the endNode below closes the node
        // that card() left open.
        c.image(UiFontHelper.createProgressBitmap(state.percent, (int) (accent >>> 32)), null);
        c.endNode();

        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        activity.getSystemService(ActivityManager.class).getMemoryInfo(memory);
        StatFs storage = new StatFs(activity.getFilesDir().getAbsolutePath());
        card(c, "System status");
        usageRow(c, "Memory", memory.totalMem, memory.availMem, text);
        usageRow(c, "Storage", storage.getTotalBytes(), storage.getAvailableBytes(), text);
        c.text("Battery " + state.percent + "%" + (state.charging ? " \u26a1" : ""), null, text, 14f, false);
        c.endNode();

        // card returns its still-open node, so this card's content is centred before anything is
        // added to it.
        card(c, "OS info").gravity = android.view.Gravity.CENTER_HORIZONTAL;
        c.image(R.drawable.ic_android_logo, SizeModifiers.height(SizeModifiers.width(EmptyModifier.INSTANCE, 48f), 48f));
        c.text("Android " + Build.VERSION.RELEASE, null, text, 16f, true);
        c.text("API " + Build.VERSION.SDK_INT, null, text, 14f, false);
        c.endNode();
        // Closes the outer column; the four beginNode calls above (the column and three cards) are
        // matched by these four endNode calls.
        c.endNode();
        return null;
    }

    /** Starts a widget card on the container colour with its title in the accent colour. */
    private UiNode card(ComposeContextImpl c, String title) {
        Modifier card = Backgrounds.background(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), container, Shapes.rounded(16f));
        UiNode node = c.beginNode(UiNode.COLUMN, card.then(new PaddingModifier(12f, 12f, 12f, 12f)));
        c.text(title + " widget", null, accent, 16f, true);
        return node;
    }

    /** "Memory 6.0/8.0 GB" and a bar of the used share. */
    private void usageRow(ComposeContextImpl c, String name, long total, long free, long text) {
        double gb = 1024.0 * 1024.0 * 1024.0;
        // Used share in whole percent, rounded down: 8 GiB total with 3 GiB free gives 5 * 100 / 8
        // = 62. A zero total yields 0 instead of dividing by zero.
        int percent = total > 0 ? (int) ((total - free) * 100 / total) : 0;
        // Sizes are in binary gigabytes with one decimal, formatted in the device locale, so the
        // decimal mark may be a comma.
        c.text(String.format(Locale.getDefault(), "%s %.1f/%.1f GB", name, (total - free) / gb, total / gb), null, text, 14f, false);
        c.image(UiFontHelper.createProgressBitmap(percent, (int) (accent >>> 32)), null);
    }
}
