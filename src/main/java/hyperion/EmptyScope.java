package hyperion;

/** A scope that holds nothing. */
public final class EmptyScope {
}
