package hyperion;

/** Equality of Compose Key values (packed longs), as Key.equals compares them. */
public final class KeyMatcher {
    private KeyMatcher() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
