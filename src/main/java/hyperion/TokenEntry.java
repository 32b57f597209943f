package hyperion;

/**
 * A stored auth token (Firebase installations' persisted entry; that library is not on the class
 * path): the token, when it was made and how long it is valid, both in seconds.
 */
public final class TokenEntry {
    public final String token;
    public final long createdAtSeconds;
    public final long expiresInSeconds;

    public TokenEntry(String token, long createdAtSeconds, long expiresInSeconds) {
        this.token = token;
        this.createdAtSeconds = createdAtSeconds;
        this.expiresInSeconds = expiresInSeconds;
    }
}
