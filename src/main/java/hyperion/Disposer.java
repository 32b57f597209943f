/*
 * Releases a Disposable by forwarding to its own dispose().
 */
package hyperion;

/** Releases a Disposable. */
public final class Disposer {
    /**
     * Private constructor, so only the static method is used.
     */
    private Disposer() {
    }

    public static void dispose(Disposable disposable) {
        disposable.dispose();
    }
}
