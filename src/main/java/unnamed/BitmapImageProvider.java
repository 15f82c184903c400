/*
 * Holds one bitmap as an image source, set once at construction.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageProvider {
    public final Bitmap bitmap;

    public BitmapImageProvider(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
