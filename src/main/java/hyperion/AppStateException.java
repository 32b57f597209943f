/*
 * Unchecked exception that carries a message and, optionally, the throwable that caused it.
 */
package hyperion;

public final class AppStateException extends RuntimeException {
    public AppStateException(String str) {
        super(str);
    }

    public AppStateException(String str, Throwable th) {
        super(str, th);
    }
}
