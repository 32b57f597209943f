package hyperion;

/**
 * The outcome of a VersionPolicy (DynamiteModule.VersionPolicy.SelectionResult): both versions
 * found, and the selection (-1 local, 1 remote, 0 none).
 */
public final class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
