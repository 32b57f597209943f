package hyperion;

/** The source repository of a library in the licence list. */
public final class ScmEntry {
    public final String connection;
    public final String developerConnection;
    public final String url;

    public ScmEntry(String connection, String developerConnection, String url) {
        this.connection = connection;
        this.developerConnection = developerConnection;
        this.url = url;
    }
}
