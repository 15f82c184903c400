package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;

/** The scope of a bottom sheet's content: it can close its sheet. */
public class ContentScope {
    public Dialog sheet;

    public void dismiss() {
        if (sheet != null) {
            sheet.dismiss();
        }
    }

    /** Shows the OS info sheet of this device in the saved theme ("NightMode", "Theme"). */
    public static Dialog showOsInfo(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("com.example.mydevicepro", 0);
        boolean dark = prefs.getBoolean("NightMode", false);
        ContentScope scope = new ContentScope();
        scope.sheet = ComposeHost.showSheet(activity, new ComposableBlock(-1078425436, true,
                new OsInfoCardRestart(OsInfoData.forDevice(), dark, prefs.getString("Theme", "DC"), scope, 0)));
        scope.sheet.getWindow().setBackgroundDrawable(new ColorDrawable(dark ? 0xFF1E1E1E : 0xFFFFFFFF));
        return scope.sheet;
    }
}
