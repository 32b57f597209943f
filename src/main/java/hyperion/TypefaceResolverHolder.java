package hyperion;

/** A typeface resolver and the tracker of the last typeface it gave that may still change. */
public final class TypefaceResolverHolder {
    public final TypefaceResolver resolver;
    public TypefaceTracker tracker;

    public TypefaceResolverHolder(TypefaceResolver resolver) {
        this.resolver = resolver;
    }
}
