package unnamed;

import android.content.Context;

public final class CoroutineUtils {
    public static void loadOsDetails(int sdk, Context context, OsInfo info) {
        OsInfoLoader.load(sdk, context, info);
    }
}
