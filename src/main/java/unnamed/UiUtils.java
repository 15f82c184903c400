package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Glance modifier and layout helpers. */
public final class UiUtils {
    public static Visitable cornerRadius(Visitable modifier, float radiusDp) {
        return ModifierValue.on(modifier, "radius", radiusDp);
    }

    /** A column; alignments 0 start/top, 1 centre, 2 end/bottom (defaults 0). */
    public static void column(Visitable modifier, int verticalAlignment, int horizontalAlignment, ComposableContent content, UiComposer composer, int changed, int defaults) {
        ((ComposeContextImpl) composer).container(UiNode.COLUMN, modifier, ComposeContextImpl.gravity(horizontalAlignment, verticalAlignment), content);
    }

    /** An image is decorative when it has no content description. */
    public static boolean isDecorative(ImageElement image) {
        return image.contentDescription == null;
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
