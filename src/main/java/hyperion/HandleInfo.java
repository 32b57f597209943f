package hyperion;

/** A selection handle for semantics: which handle, its position, anchor and visibility. */
public final class HandleInfo {
    public final androidx.compose.foundation.text.Handle handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public HandleInfo(androidx.compose.foundation.text.Handle handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
