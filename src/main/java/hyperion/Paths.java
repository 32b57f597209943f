/*
 * Factory for PathImpl; each call returns a new, empty path.
 */
package hyperion;

/** Makes empty paths. */
public final class Paths {
    private Paths() {
    }

    public static PathImpl create() {
        return new PathImpl();
    }
}
