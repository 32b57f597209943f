package hyperion;

/** The content-URI entry ContentUriHolder keeps once per process, made with its kind. */
public final class ContentUri {
    public final int kind;

    public ContentUri(int kind) {
        this.kind = kind;
    }
}
