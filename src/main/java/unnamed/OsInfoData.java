package unnamed;

import android.os.Build;

/** The values the OS info sheet shows. */
public class OsInfoData {
    public int apiLevel;
    public String versionNumber;
    public String codeName;
    public String releaseDate;
    public String apiLevelRange;

    /** The running device's version. */
    public static OsInfoData forDevice() {
        OsInfoData data = new OsInfoData();
        data.apiLevel = Build.VERSION.SDK_INT;
        data.versionNumber = Build.VERSION.RELEASE;
        String[] details = OsInfoLoader.details(data.apiLevel);
        data.codeName = details[0];
        data.releaseDate = details[1];
        data.apiLevelRange = "API " + details[2];
        return data;
    }
}
