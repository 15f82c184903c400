/*
 * Describes one vector path with fill, stroke and trim settings. The defaults give full opacity, a
 * miter limit of 4 and a trim spanning the whole path, from 0 to 1.
 */
package unnamed;

import java.util.List;

/** Description of one vector path. fillType 1 is even-odd, else winding. */
public class VectorPathSpec extends VectorNodeSpec {
    public List pathData;
    public int fillType;
    public Object fill;
    public float fillAlpha = 1f;
    public Object stroke;
    public float strokeAlpha = 1f;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4f;
    public float trimPathStart;
    public float trimPathEnd = 1f;
    public float trimPathOffset;
}
