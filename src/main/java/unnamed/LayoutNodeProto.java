/*
 * A plain mutable node description whose setters write fields directly, with children forming a
 * tree of the same type. LayoutNodeBuilder holds one instance and, once built, swaps in copy()
 * before the next write. This keeps a message already returned by build() from changing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Description of one widget layout node, as stored to match layouts between updates. */
public final class LayoutNodeProto {
    public NodeType type;
    public DimensionType width;
    public DimensionType height;
    public boolean hasAction;
    public boolean hasBackground;
    public ContentScaleType imageScale;
    public boolean hasImageDescription;
    public boolean hasImageColorFilter;
    public HorizontalAlignmentType horizontalAlignment;
    public VerticalAlignmentType verticalAlignment;
    /**
     * Starts empty and never null, so addAllChildren can append straight away.
     */
    public List<LayoutNodeProto> children = new ArrayList<>();

    public static LayoutNodeBuilder newBuilder() {
        return new LayoutNodeBuilder();
    }

    /**
     * Shallow copy: the children list is new, so adding to the copy leaves the original's list
     * alone. The child nodes themselves are shared, so changing a child shows in both.
     */
    LayoutNodeProto copy() {
        LayoutNodeProto copy = new LayoutNodeProto();
        copy.type = type;
        copy.width = width;
        copy.height = height;
        copy.hasAction = hasAction;
        copy.hasBackground = hasBackground;
        copy.imageScale = imageScale;
        copy.hasImageDescription = hasImageDescription;
        copy.hasImageColorFilter = hasImageColorFilter;
        copy.horizontalAlignment = horizontalAlignment;
        copy.verticalAlignment = verticalAlignment;
        copy.children = new ArrayList<>(children);
        return copy;
    }

    public void setType(NodeType value) {
        type = value;
    }

    public void setWidth(DimensionType value) {
        width = value;
    }

    public void setHeight(DimensionType value) {
        height = value;
    }

    public void setHasAction(boolean value) {
        hasAction = value;
    }

    /**
     * Only ever sets true; nothing in this class clears the flag, so resetting needs a fresh node.
     */
    public void markBackgroundNode() {
        hasBackground = true;
    }

    public void setImageScale(ContentScaleType value) {
        imageScale = value;
    }

    public void setHasImageDescription(boolean value) {
        hasImageDescription = value;
    }

    /**
     * Like markBackgroundNode, this flag can be raised but not lowered here.
     */
    public void markHasImageColorFilter() {
        hasImageColorFilter = true;
    }

    public void setHorizontalAlignment(HorizontalAlignmentType value) {
        horizontalAlignment = value;
    }

    public void setVerticalAlignment(VerticalAlignmentType value) {
        verticalAlignment = value;
    }

    /**
     * Appends in the given order after existing children and keeps duplicates; a null list throws
     * NullPointerException.
     */
    public void addAllChildren(List<LayoutNodeProto> values) {
        children.addAll(values);
    }
}
