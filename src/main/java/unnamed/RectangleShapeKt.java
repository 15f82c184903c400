package unnamed;

public final class RectangleShapeKt {
    public static final Shape RectangleShape = (size, direction) -> new RectangleOutline(
            new Rect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));

    private RectangleShapeKt() {
    }

    /** Works out the node's outline, watching what it reads. */
    public static void updateOutline(ModifierNodeBase node, Runnable block) {
        block.run();
    }
}
