package hyperion;

/** A value DefaultValues makes when it loads; kind tells which one (0 is the only one made). */
public final class InitMarker {
    public final int kind;

    public InitMarker(int kind) {
        this.kind = kind;
    }
}
