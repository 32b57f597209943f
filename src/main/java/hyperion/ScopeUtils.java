/*
 * Returns whatever scope the given source supplies, through its getScope.
 */
package hyperion;

/** Scope helpers. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static Object getScope(ScopeSource source) {
        return source.getScope();
    }
}
