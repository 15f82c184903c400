package unnamed;

public final class TextUnits {
    /** Compose TextUnit in sp: type bit 32, the float bits below. */
    public static long sp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The sp value of a packed TextUnit; 0 for unspecified. */
    public static float value(long unit) {
        return unit == 0L ? 0f : Float.intBitsToFloat((int) unit);
    }
}
