package unnamed;

/** A colour model packed in a long: component count in the high half, model id in the low one. */
public final class ColorModelUtils {
    private static final String[] NAMES = {"Rgb", "Xyz", "Lab", "Cmyk"};

    private ColorModelUtils() {
    }

    public static boolean sameModel(long a, long b) {
        return a == b;
    }

    public static String modelName(long model) {
        int id = (int) model;
        return id >= 0 && id < NAMES.length ? NAMES[id] : "Unknown";
    }
}
