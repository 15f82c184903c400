package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Description of a vector group: transform, clip path and children (specs). */
public class VectorGroupSpec extends VectorNodeSpec {
    public final List children = new ArrayList();
    public String name = "";
    public float rotation;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public List clipPathData;
}
