/*
 * Turns composed UI content into RemoteViews for one home-screen widget. begin records the
 * context, widget id and packed size, and it must run before render, which reads all three. render
 * runs the content with a fresh ComposerImpl that is seeded with context and size locals and
 * published through the static composer field. It then converts the resulting UiNode tree
 * recursively and hands the views to AppWidgetManager. Text and clickable nodes become
 * widget_text, images become widget_image, and any other kind becomes a row or column that
 * recurses into its children.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.telsavan.developers3k.mydevice.R;

/**
 * GlanceAppWidget (the Kotlin androidx.glance.appwidget.GlanceAppWidget extends it): update runs
 * provideGlance, and render composes the content once and gives the tree, as RemoteViews, to
 * AppWidgetManager.updateAppWidget.
 */
public abstract class GlanceWidgetBase {
    public static final int $stable = 0;
    /** The composer of the content being rendered; the widgets' content functions draw with it. */
    public static ComposerImpl composer;
    private Context context;
    private int appWidgetId;
    private long size;

    /** Renders the widget now (runs provideGlance). */
    public abstract void update(Context context, int appWidgetId);

    /** Sets the widget and its size in dp (LocalSize) for the next render. */
    protected void begin(Context context, int appWidgetId, float widthDp, float heightDp) {
        this.context = context;
        this.appWidgetId = appWidgetId;
        // Packs the raw bits of both floats into one long: width goes in the high 32 bits and
        // height in the low 32. The mask stops a negative height's sign extension from overwriting
        // the width bits. For 100dp by 50dp, the high half holds floatToRawIntBits(100f) and the
        // low half holds floatToRawIntBits(50f).
        this.size = ((long) Float.floatToRawIntBits(widthDp) << 32) | (Float.floatToRawIntBits(heightDp) & 0xFFFFFFFFL);
    }

    public void render(Runnable content) {
        ComposerImpl c = new ComposerImpl();
        c.locals.put(WidgetLocals.localContext, context);
        c.locals.put(WidgetLocals.localSize, new PackedSize(size));
        // The composer is published before content runs and cleared in finally, even if content
        // throws, so no composer outlives this render.
        composer = c;
        try {
            content.run();
        } finally {
            composer = null;
        }
        // The top level is always a column layout. Its container is emptied first, then filled
        // with one view per top-level child.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_column);
        views.removeAllViews(R.id.widget_container);
        addChildren(views, c.root);
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }

    /**
     * Adds one converted view per child into the parent's widget_container, in child order. Nested
     * rows and columns recurse back through toRemoteViews.
     */
    private void addChildren(RemoteViews parent, UiNode node) {
        for (UiNode child : node.children) {
            parent.addView(R.id.widget_container, toRemoteViews(child));
        }
    }

    /**
     * id names the view inside the chosen layout that receives the text, image, click, padding and
     * background settings. It starts as widget_container, which rows and columns keep.
     */
    private RemoteViews toRemoteViews(UiNode node) {
        String pkg = context.getPackageName();
        int id = R.id.widget_container;
        RemoteViews views;
        if (node.kind == UiNode.TEXT || node.kind == UiNode.CLICKABLE) {
            id = R.id.widget_text;
            views = new RemoteViews(pkg, R.layout.widget_text);
            SpannableString text = new SpannableString(node.text);
            if (node.bold) {
                text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 0);
            }
            views.setTextViewText(id, text);
            // A colour of zero is treated as unset. Otherwise the upper 32 bits of the packed
            // long, cast to int, are the colour given to setTextColor.
            if (node.color != 0) {
                views.setTextColor(id, (int) (node.color >>> 32));
            }
            // Sizes of zero or below leave the layout's default text size.
            if (node.fontSp > 0) {
                views.setTextViewTextSize(id, TypedValue.COMPLEX_UNIT_SP, node.fontSp);
            }
        } else if (node.kind == UiNode.IMAGE) {
            id = R.id.widget_image;
            views = new RemoteViews(pkg, R.layout.widget_image);
            // Anything that is not a Bitmap is taken to be a boxed resource id, so any other type
            // fails the Integer cast.
            if (node.image instanceof Bitmap) {
                views.setImageViewBitmap(id, (Bitmap) node.image);
            } else {
                views.setImageViewResource(id, (Integer) node.image);
            }
        } else {
            // Rows use widget_row, and every other remaining kind uses widget_column. Gravity is
            // applied to widget_container before the children are added.
            views = new RemoteViews(pkg, node.kind == UiNode.ROW ? R.layout.widget_row : R.layout.widget_column);
            views.setInt(id, "setGravity", node.gravity);
            addChildren(views, node);
        }
        // The widget id is the request code, so each widget gets its own broadcast PendingIntent.
        // Within one widget, equal intents share one PendingIntent, and FLAG_UPDATE_CURRENT
        // replaces its extras with the latest.
        if (node.action instanceof IntentAction) {
            views.setOnClickPendingIntent(id, PendingIntent.getBroadcast(context, appWidgetId, ((IntentAction) node.action).intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Padding is in dp and is scaled by screen density and rounded to pixels; for example,
        // 12dp at density 2.75 gives 33px.
        float density = context.getResources().getDisplayMetrics().density;
        PaddingModifier padding = node.find(PaddingModifier.class);
        if (padding != null) {
            views.setViewPadding(id, Math.round(padding.left * density), Math.round(padding.top * density),
                    Math.round(padding.right * density), Math.round(padding.bottom * density));
        }
        // Badge backgrounds are solid bitmaps: their colour stands for them.
        Object background = node.value("background");
        if (background != null) {
            // A Bitmap background gives its top-left pixel colour. Otherwise the value must be a
            // packed Long whose upper 32 bits are the colour.
            views.setInt(id, "setBackgroundColor", background instanceof Bitmap ? ((Bitmap) background).getPixel(0, 0) : (int) ((Long) background >>> 32));
        }
        return views;
    }
}
