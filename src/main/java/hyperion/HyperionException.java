/*
 * Unchecked exception that passes its message and cause straight to RuntimeException.
 */
package hyperion;

public final class HyperionException extends RuntimeException {
    public HyperionException(String str, Throwable th) {
        super(str, th);
    }
}
