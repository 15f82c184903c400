package unnamed;

import android.content.Context;

import com.telsavan.developers3k.mydevice.R;

/** Fills OsInfo for an SDK level: name, code name, release date and logo. */
public final class OsInfoLoader {
    private static final String[][] RELEASES = {
            {"24", "Nougat", "August 2016"}, {"25", "Nougat", "October 2016"},
            {"26", "Oreo", "August 2017"}, {"27", "Oreo", "December 2017"},
            {"28", "Pie", "August 2018"}, {"29", "Quince Tart", "September 2019"},
            {"30", "Red Velvet Cake", "September 2020"}, {"31", "Snow Cone", "October 2021"},
            {"32", "Snow Cone v2", "March 2022"}, {"33", "Tiramisu", "August 2022"},
            {"34", "Upside Down Cake", "October 2023"}, {"35", "Vanilla Ice Cream", "September 2024"},
            {"36", "Baklava", "June 2025"}};

    public static void load(int sdk, Context context, OsInfo info) {
        OsInfo.osName = "Android";
        OsInfo.codeName = null;
        OsInfo.releaseDate = null;
        for (String[] release : RELEASES) {
            if (Integer.parseInt(release[0]) == sdk) {
                OsInfo.codeName = release[1];
                OsInfo.releaseDate = release[2];
            }
        }
        OsInfo.osIconRes = R.drawable.os_logo;
        OsInfo.logo = OsInfo.osIconRes;
    }
}
