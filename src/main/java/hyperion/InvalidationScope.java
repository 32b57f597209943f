package hyperion;

/** The scope passed to an invalidation observer. */
public final class InvalidationScope {
}
