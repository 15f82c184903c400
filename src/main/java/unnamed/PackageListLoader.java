package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the names of the installed packages of one kind: 3 = system apps, any other kind = user
 * (non-system) apps.
 */
public final class PackageListLoader {
    public final Context context;
    public final int kind;

    public PackageListLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public List<String> getPackages() {
        List<String> packages = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            boolean system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (system == (kind == 3)) {
                packages.add(info.packageName);
            }
        }
        return packages;
    }
}
