package unnamed;

/** The facts of the running Android release, filled by OsInfoLoader.load. */
public class OsInfo {
    public static String osName;
    public static String codeName;
    public static String releaseDate;
    /** Drawable of the version's logo. */
    public static int osIconRes;
    /** A logo for this particular version; null when only the generic one exists. */
    public static Integer logo;
}
