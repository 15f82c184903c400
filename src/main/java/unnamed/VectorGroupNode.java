/*
 * A mutable vector group holding child nodes plus its transform and clip settings. Changes to
 * children flag it for redraw through invalidate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A live vector group holding path and group nodes. */
public class VectorGroupNode {
    public final List<Object> children = new ArrayList<>();
    public String name;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public List clipPathData;
    public boolean isMatrixDirty;
    public boolean isClipPathDirty;
    public boolean needsRedraw;

    public void invalidate() {
        needsRedraw = true;
    }

    /**
     * An index inside the list replaces the child there; any larger index appends, so index 5 on a
     * two-child list lands at index 2.
     */
    public void insertAt(int index, Object node) {
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
        invalidate();
    }
}
