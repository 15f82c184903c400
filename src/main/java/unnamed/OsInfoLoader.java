package unnamed;

import android.content.Context;

import com.telsavan.developers3k.mydevice.R;

/** One loader of OS facts (also CoroutineUtils.loadOsDetails and the Kotlin populateOsInfo). */
public final class OsInfoLoader {
    /** From API 24 on: code name, release date, API levels of the version. */
    private static final String[][] VERSIONS = {
            {"Nougat", "August 2016", "24-25"}, {"Nougat", "October 2016", "24-25"},
            {"Oreo", "August 2017", "26-27"}, {"Oreo", "December 2017", "26-27"},
            {"Pie", "August 2018", "28"}, {"Quince Tart", "September 2019", "29"},
            {"Red Velvet Cake", "September 2020", "30"}, {"Snow Cone", "October 2021", "31-32"},
            {"Snow Cone v2", "March 2022", "31-32"}, {"Tiramisu", "August 2022", "33"},
            {"Upside Down Cake", "October 2023", "34"}, {"Vanilla Ice Cream", "September 2024", "35"},
            {"Baklava", "June 2025", "36"}};

    /** Code name, release date and API range for sdk; blanks for unknown versions. */
    public static String[] details(int sdk) {
        int index = sdk - 24;
        return index >= 0 && index < VERSIONS.length ? VERSIONS[index] : new String[]{"", "", String.valueOf(sdk)};
    }

    /** Fills OsInfo for sdk: name, code name, release date and the logo (the generic Android one). */
    public static void load(int sdk, Context context, OsInfo info) {
        String[] details = details(sdk);
        OsInfo.osName = "Android";
        OsInfo.codeName = details[0];
        OsInfo.releaseDate = details[1];
        OsInfo.osIconRes = R.drawable.ic_android_logo;
        OsInfo.logo = null;
    }
}
