package unnamed;

public final class Cards {
    /** A column on containerColor with the shape's corners; contentColor and elevation are not drawn. */
    public static void card(Modifier modifier, RoundedShape shape, long containerColor, long contentColor, float elevationDp, ComposableContent content, Composer composer, int changed, int defaults) {
        ((ComposeContextImpl) composer).container(UiNode.COLUMN, Backgrounds.background(modifier, containerColor, shape), 0, content);
    }
}
