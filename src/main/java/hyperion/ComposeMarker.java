package hyperion;

/**
 * A named marker object with no state of its own, told apart only by identity; used as a shared
 * monitor (KeyedLock's cache lock). The int is the marker's tag.
 */
public final class ComposeMarker {
    public final int tag;

    public ComposeMarker(int tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "ComposeMarker(" + tag + ")";
    }
}
