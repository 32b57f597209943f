package hyperion;

/** What a paragraph's font spans are resolved with: the typeface resolver and its tracker. */
public final class SpanStyleContext {
    public final TypefaceResolverHolder resolverHolder;

    public SpanStyleContext(TypefaceResolverHolder resolverHolder) {
        this.resolverHolder = resolverHolder;
    }
}
