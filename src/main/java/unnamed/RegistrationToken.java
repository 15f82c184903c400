/*
 * Immutable record of one persisted installation entry: app id, integer status, auth and refresh
 * tokens, the installation id, and expiry and creation times in seconds.
 */
package unnamed;

/** A persisted installation entry. */
public final class RegistrationToken {
    public final String appId;
    public final int registrationStatus;
    public final String authToken;
    public final String refreshToken;
    /**
     * Boxed Longs let an entry lack an expiry or creation time; unboxing a null one throws
     * NullPointerException.
     */
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String firebaseInstallationId;

    public RegistrationToken(String appId, int registrationStatus, String authToken, String refreshToken,
            Long expiresInSecs, Long tokenCreationEpochInSecs, String firebaseInstallationId) {
        this.appId = appId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.firebaseInstallationId = firebaseInstallationId;
    }
}
