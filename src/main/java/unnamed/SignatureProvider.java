/*
 * SignatureReader variant that reads a package's signatures from the PackageInfo fetched with
 * GET_SIGNATURES.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureProvider extends SignatureReader {
    @Override
    public Signature[] getSignatures(PackageManager packageManager, String pkg) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed.
        PackageInfo info = packageManager.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
        return info.signatures;
    }

    public SignatureProvider(int type) {
        super(type);
    }
}
