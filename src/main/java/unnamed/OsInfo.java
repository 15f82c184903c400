package unnamed;

/** Facts about the running Android version, filled by OsInfoLoader.load. */
public class OsInfo {
    /** Code name of the version, e.g. "Vanilla Ice Cream". */
    public static String osName;
    /** Drawable of the version's logo. */
    public static int osIconRes;
    /** A logo for this particular version; null when only the generic one exists. */
    public static Integer logo;
}
