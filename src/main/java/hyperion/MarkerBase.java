package hyperion;

/**
 * Kotlin's root function type (kotlin.Function); has no members of its own.
 */
public interface MarkerBase extends kotlin.Function<Object> {
}
