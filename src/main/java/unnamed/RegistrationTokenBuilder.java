/*
 * Collects registration token fields and builds a RegistrationToken only when registrationStatus
 * is non-zero and both long fields are set; the string fields may stay null.
 */
package unnamed;

public final class RegistrationTokenBuilder {

  public String appId;
  public int registrationStatus;
  public String authToken;
  public String refreshToken;
  public Long expiresInSecs;
  public Long tokenCreationEpochInSecs;
  public String firebaseInstallationId;

  public RegistrationTokenBuilder() {
  }

  public final RegistrationToken build() {
    String missing = "";

    // Names of all missing fields are gathered before reporting, so status 0 with no expiry gives
    // " registrationStatus expiresInSecs".
    if (this.registrationStatus == 0) {
      missing = missing + " registrationStatus";
    }
    if (this.expiresInSecs == null) {
      missing = missing + " expiresInSecs";
    }
    if (this.tokenCreationEpochInSecs == null) {
      missing = missing + " tokenCreationEpochInSecs";
    }
    if (!missing.isEmpty()) {
      LogUtils.reportMissing("Missing required properties:" + missing);
      // A missing field yields null after reporting, not an exception.
      return null;
    }
    return new RegistrationToken(
        this.appId,
        this.registrationStatus,
        this.authToken,
        this.refreshToken,
        this.expiresInSecs,
        this.tokenCreationEpochInSecs,
        this.firebaseInstallationId);
  }
}
