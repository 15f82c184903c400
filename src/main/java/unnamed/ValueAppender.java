package unnamed;

public final class ValueAppender {
    private ValueAppender() {
    }

    /** Appends a packed colour (ARGB in the high half) as hex, then the text that follows. */
    public static void appendColor(long color, StringBuilder sb, String after) {
        sb.append("Color(#").append(String.format("%08X", (int) (color >>> 32))).append(')').append(after);
    }
}
