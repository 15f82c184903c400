/*
 * The static initializer registers three boolean consent flags, each defaulting to true, against
 * the flag content URI. Only the long-valued storage consent version flag is kept, as
 * consentFlags.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementConsentFlags {
    public static final Flag consentFlags;

    static {
        Uri uri = FlagUris.contentUri();
        FlagFactory builder = new FlagFactory(uri, false, true);
        builder.createBoolean("measurement.client.consent_state_v1", true);
        builder.createBoolean("measurement.client.3p_consent_state_v1", true);
        builder.createBoolean("measurement.service.consent_state_v1_W36", true);
        consentFlags = builder.createLong("measurement.service.storage_consent_support_version", 203600L);
    }
}
