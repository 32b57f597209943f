package hyperion;

/** The version tag written at the front of a stored password hash. */
public final class HashVersion {
    public static final HashVersion PREFERRED = new HashVersion("2p");

    public final String tag;

    public HashVersion(String tag) {
        this.tag = tag;
    }
}
