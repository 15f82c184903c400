package unnamed;

import java.util.List;

/** A live vector path; writes mark it for redraw, dirty flags mark derived data for rebuild. */
public class VectorPathNode {
    public List pathData;
    public boolean isPathDirty;
    public final RenderPath renderPath = new RenderPath();
    public Object fill;
    public float fillAlpha;
    public Object stroke;
    public float strokeAlpha;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter;
    public float trimPathStart;
    public float trimPathEnd;
    public float trimPathOffset;
    public boolean isStrokeDirty;
    public boolean isTrimPathDirty;
    public boolean needsRedraw;

    public void invalidate() {
        needsRedraw = true;
    }
}
