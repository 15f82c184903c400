package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads a package's signing certificates; type says which API does it. */
public abstract class SignatureReader {
    public final int type;

    public SignatureReader(int type) {
        this.type = type;
    }

    public abstract Signature[] getSignatures(PackageManager packageManager, String pkg)
            throws PackageManager.NameNotFoundException;
}
