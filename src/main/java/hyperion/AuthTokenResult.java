package hyperion;

/** An installation's auth token (Firebase's InstallationTokenResult). */
public final class AuthTokenResult {
    public final String token;

    public AuthTokenResult(String token) {
        this.token = token;
    }
}
