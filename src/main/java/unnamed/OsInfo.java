package unnamed;

/** The facts of the running Android release, filled by OsInfoLoader.load. */
public class OsInfo {
    public static String osName;
    public static String codeName;
    public static String releaseDate;
    public static int osIconRes;
    public static Integer logo;
}
