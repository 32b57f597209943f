package hyperion;

/** Creates values within the scope it was made for. */
public final class ScopedFactory {
    public final Object scope;

    public ScopedFactory(Object scope) {
        this.scope = scope;
    }
}
