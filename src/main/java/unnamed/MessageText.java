package unnamed;

public final class MessageText {
    private MessageText() {
    }

    /** prefix1 + a + prefix2 + b, e.g. "index: 5, size: 3". */
    public static String join(int a, int b, String prefix1, String prefix2) {
        return prefix1 + a + prefix2 + b;
    }
}
