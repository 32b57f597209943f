package hyperion;

/** Looks values up within the scope it was made for. */
public final class ScopedLookup {
    public final Object scope;

    public ScopedLookup(Object scope) {
        this.scope = scope;
    }
}
