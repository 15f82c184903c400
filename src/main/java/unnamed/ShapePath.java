package unnamed;

import java.util.ArrayList;

/** The outline of a shape's corner or edge, as points from its start. */
public class ShapePath {
    public final ArrayList<float[]> points = new ArrayList<>();
    public float startX, startY;

    /** Starts again at (startX, startY); the arc angles of the corner are not kept. */
    public void reset(float startX, float startY, float startAngle) {
        this.startX = startX;
        this.startY = startY;
        points.clear();
        points.add(new float[] {startX, startY});
    }

    public void lineTo(float x, float y) {
        points.add(new float[] {x, y});
    }
}
