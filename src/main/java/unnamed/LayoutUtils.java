package unnamed;

import java.util.Arrays;
import java.util.List;

public final class LayoutUtils {
    public static List<String> listOf(String[] items) {
        return Arrays.asList(items);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontalDp, float verticalDp) {
        return modifier.then(new PaddingModifier(horizontalDp, verticalDp, horizontalDp, verticalDp));
    }

    /** padding(horizontal, vertical) called with a defaults mask; the caller passes the default values itself. */
    public static Modifier paddingWithDefaults(Modifier modifier, float horizontalDp, float verticalDp, int defaults) {
        return paddingSymmetric(modifier, horizontalDp, verticalDp);
    }
}
