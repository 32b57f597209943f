package hyperion;

/** An installation's id and auth token, empty when they couldn't be had. */
public final class InstallationInfo {
    public final String installationId;
    public final String authToken;

    public InstallationInfo(String installationId, String authToken) {
        this.installationId = installationId;
        this.authToken = authToken;
    }
}
