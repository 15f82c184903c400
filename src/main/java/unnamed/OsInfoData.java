package unnamed;

import android.os.Build;

/** The values the OS info sheet shows, and those of the OS info widget (logo, version name, API label). */
public class OsInfoData {
    public int apiLevel;
    public String versionNumber;
    public String codeName;
    public String releaseDate;
    public String apiLevelRange;
    public int logoRes;
    public String versionName;
    public String apiLabel;

    public OsInfoData() {
    }

    public OsInfoData(int logoRes, String versionName, String apiLabel) {
        this.logoRes = logoRes;
        this.versionName = versionName;
        this.apiLabel = apiLabel;
    }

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
