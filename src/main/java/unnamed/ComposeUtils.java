package unnamed;

public final class ComposeUtils {
    /** Compose Color(argb): the 32-bit colour in the high half of the long. */
    public static long color(long argb) {
        return argb << 32;
    }

    public static Modifier verticalScroll(Modifier modifier, Object scrollState) {
        return ModifierValue.on(modifier, "scroll", true);
    }

    /** The scroll position lives in the ScrollView the host makes, so nothing is kept here. */
    public static Object rememberScrollState(ComposerImpl composer) {
        return 0;
    }

    /** A box with the content, run in the given scope. */
    public static void scopedContent(ContentScope scope, Modifier modifier, boolean flag, ComposableContent content, ComposerImpl composer, int changed, int defaults) {
        composer.beginNode(UiNode.BOX, modifier);
        ((ComposableBlock) content).invoke(scope, composer, 0);
        composer.endNode();
    }
}
