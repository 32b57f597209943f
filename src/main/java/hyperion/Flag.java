package hyperion;

/**
 * A boolean cell that a lambda sets and its caller reads afterwards (Kotlin's BooleanRef): changed
 * tells whether the lambda marked a change.
 */
public final class Flag {
    public boolean changed;
}
