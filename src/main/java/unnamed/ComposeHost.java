/*
 * render builds a fresh ComposerImpl, stores the context under the local-context key, runs the
 * content, and passes the resulting UiNode tree to toView. toView converts it depth-first into
 * TextViews, Buttons, ImageViews, FrameLayouts and LinearLayouts. Each child's modifier values
 * become its layout params, and each node's own modifiers set padding, background and scrolling.
 * Every clickable view shares one "again" runnable that renders the content anew after the click's
 * action has run.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * setContent for activities (ContentHost is the same class): composes the content with a new
 * composer and shows its node tree as plain views. A click runs the node's action and then
 * composes and shows the content again.
 */
public class ComposeHost {
    /**
     * Each re-render calls setContent again and replaces the whole view tree. The check skips this
     * once the activity is finishing.
     */
    public static void setContent(final Activity activity, final ComposableBlock content) {
        activity.setContentView(render(activity, content, new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    setContent(activity, content);
                }
            }
        }));
    }

    /** Shows the content in a dialog at the bottom of the screen (a bottom sheet). */
    public static Dialog showSheet(final Activity activity, final ComposableBlock content) {
        final Dialog dialog = new Dialog(activity);
        // The runnable passes itself (this) into each new render, so clicks in later renders keep
        // refreshing the same dialog, but only while it is showing.
        Runnable again = new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.setContentView(render(activity, content, this));
                }
            }
        };
        dialog.setContentView(render(activity, content, again));
        // Bottom gravity and a match-parent width with wrap-content height pin the window to the
        // screen's bottom edge like a sheet.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    private static View render(Context context, ComposableBlock content, Runnable again) {
        // A new composer starts with empty slots, so remembered values do not survive a re-render.
        // Any state has to live in objects the content captures.
        ComposerImpl composer = new ComposerImpl();
        // Composables that consume the local context read this entry; without it, consume would
        // return null.
        composer.locals.put(AndroidCompositionLocals.localContext, context);
        content.invoke(composer, 0);
        View view = toView(context, composer.root, again);
        // Makes the root view keep its content clear of the system bars.
        view.setFitsSystemWindows(true);
        return view;
    }

    /**
     * Takes the high 32 bits as ARGB, matching the packing ColorConstants describes: for example,
     * 0xFF000000L << 32 gives 0xFF000000.
     */
    private static int argb(long packed) {
        return (int) (packed >>> 32);
    }

    private static View toView(Context context, final UiNode node, final Runnable again) {
        float density = context.getResources().getDisplayMetrics().density;
        View view;
        if (node.kind == UiNode.TEXT || node.kind == UiNode.CLICKABLE) {
            // Text and clickable nodes share this setup; a clickable node becomes a Button.
            TextView text = node.kind == UiNode.TEXT ? new TextView(context) : new Button(context);
            text.setText(node.text);
            // A packed colour of 0 counts as unset and leaves the theme's text colour in place;
            // likewise a non-positive fontSp keeps the default size.
            if (node.color != 0) {
                text.setTextColor(argb(node.color));
            }
            if (node.fontSp > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, node.fontSp);
            }
            if (node.bold) {
                text.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (node.kind == UiNode.CLICKABLE) {
                // Buttons upper-case their text by default; turning that off shows the text as
                // composed.
                text.setAllCaps(false);
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Runnable) node.action).run();
                        again.run();
                    }
                });
            }
            view = text;
        } else if (node.kind == UiNode.IMAGE) {
            ImageView image = new ImageView(context);
            if (node.image instanceof Bitmap) {
                image.setImageBitmap((Bitmap) node.image);
            } else {
                image.setImageResource((Integer) node.image);
            }
            view = image;
        } else if (node.kind == UiNode.SPACER) {
            // A spacer is an empty view whose size comes only from the width and height params its
            // parent sets.
            view = new View(context);
        } else {
            // Every other kind, including COLUMN, becomes a container: BOX uses a FrameLayout, ROW
            // a horizontal LinearLayout, anything else a vertical one.
            boolean row = node.kind == UiNode.ROW, box = node.kind == UiNode.BOX;
            ViewGroup group;
            if (box) {
                group = new FrameLayout(context);
            } else {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                layout.setGravity(node.gravity);
                group = layout;
            }
            for (int i = 0; i < node.children.size(); i++) {
                UiNode child = node.children.get(i);
                // A child's size, alignment and weight are read here, from its modifiers, because
                // they become this parent's layout params for it.
                Object width = child.value("width"), height = child.value("height"), align = child.value("align");
                WeightModifier weight = child.find(WeightModifier.class);
                // A row or column with weighted children fills its main axis, as in Compose.
                boolean fillMain = false;
                for (UiNode grandChild : child.children) {
                    fillMain |= grandChild.find(WeightModifier.class) != null;
                }
                // Sizes in dp are scaled by density and rounded: for example, width 48f at density
                // 2.75 gives 132 px. With neither a fill flag nor a size, the child wraps its
                // content.
                int w = child.value("fillWidth") != null || fillMain && child.kind == UiNode.ROW ? ViewGroup.LayoutParams.MATCH_PARENT
                        : width != null ? Math.round((Float) width * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
                int h = fillMain && child.kind == UiNode.COLUMN ? ViewGroup.LayoutParams.MATCH_PARENT
                        : height != null ? Math.round((Float) height * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
                // An explicit align wins; in a box, the box's own gravity applies; otherwise -1
                // leaves the layout params' default gravity.
                int gravity = align != null ? (Integer) align : box ? node.gravity : -1;
                ViewGroup.MarginLayoutParams params;
                if (box) {
                    params = new FrameLayout.LayoutParams(w, h, gravity);
                } else {
                    // A weighted child gets 0 along the main axis so the weight shares out the
                    // leftover space; weight has no effect inside a box.
                    LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(weight != null && row ? 0 : w,
                            weight != null && !row ? 0 : h, weight != null ? weight.weight : 0f);
                    linear.gravity = gravity;
                    params = linear;
                }
                // Spacing becomes a leading margin on every child but the first: for example,
                // spacing 8f at density 2 gives a 16 px top margin in a column.
                if (i > 0 && node.spacing > 0) {
                    int space = Math.round(node.spacing * density);
                    params.setMargins(row ? space : 0, row ? 0 : space, 0, 0);
                }
                group.addView(toView(context, child, again), params);
            }
            view = group;
        }
        // Only padding elements apply here, and they add to the padding already on the view, so
        // two 8 dp paddings make 16 dp. A modifier that is not a chain adds nothing.
        for (Object element : node.modifier instanceof ModifierChain ? ((ModifierChain) node.modifier).elements : java.util.Collections.emptyList()) {
            if (element instanceof PaddingModifier) {
                PaddingModifier p = (PaddingModifier) element;
                view.setPadding(view.getPaddingLeft() + Math.round(p.left * density), view.getPaddingTop() + Math.round(p.top * density),
                        view.getPaddingRight() + Math.round(p.right * density), view.getPaddingBottom() + Math.round(p.bottom * density));
            }
        }
        Object background = node.value("background"), radius = node.value("radius");
        // A bitmap background is stretched to fit as a BitmapDrawable. Any other background must
        // be a packed Long colour, and only that case uses the radius.
        if (background instanceof Bitmap) {
            view.setBackground(new BitmapDrawable(context.getResources(), (Bitmap) background));
        } else if (background != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(argb((Long) background));
            // The corner radius is given in dp: for example, 12f at density 3 gives 36 px.
            shape.setCornerRadius(radius != null ? (Float) radius * density : 0f);
            view.setBackground(shape);
        }
        // The scroll view wraps the finished view, so padding and background scroll with the
        // content. fillViewport stretches short content to the viewport height, and the parent's
        // layout params go to the scroll view.
        if (node.value("scroll") != null) {
            ScrollView scroll = new ScrollView(context);
            scroll.setFillViewport(true);
            scroll.addView(view);
            return scroll;
        }
        return view;
    }
}
