package unnamed;

public final class Backgrounds {
    /** A packed colour behind the element, with the shape's corner radius. */
    public static Modifier background(Modifier modifier, long color, RoundedShape shape) {
        return ModifierValue.on(ModifierValue.on(modifier, "background", color), "radius", shape.topStart.size);
    }
}
