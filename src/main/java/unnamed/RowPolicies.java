/*
 * Builds a row's measure policy from a spaced arrangement and a vertical alignment.
 */
package unnamed;

import android.view.Gravity;

public final class RowPolicies {
    public static RowMeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, ComposerImpl composer, int changed) {
        // Keeps only the horizontal bits of the arrangement's gravity, so the alignment supplies
        // the vertical part when the two are OR-ed.
        int horizontal = ComposeContextImpl.gravity(arrangement.align.value, 0) & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        return new RowMeasurePolicy(horizontal | alignment.gravity, arrangement.spaceDp);
    }
}
