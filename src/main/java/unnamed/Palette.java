package unnamed;

public final class Palette {
    /** Light grey panel behind the battery widget (packed colour). */
    public static final long panelBackground = ComposeUtils.color(0xFFF2F3F5L);
}
