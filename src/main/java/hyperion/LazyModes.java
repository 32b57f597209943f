package hyperion;

/** One pointer change of a drag (Compose's PointerInputChange): its time and position (an Offset packed in a long). */
public final class LazyModes {
    public final long uptimeMillis;
    public final long position;

    public LazyModes(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}
