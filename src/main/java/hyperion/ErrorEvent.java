/*
 * Immutable event carrying an integer error code and a message, both set once in the constructor.
 */
package hyperion;

public final class ErrorEvent extends InvocationHelper {
    public final String message;

    public ErrorEvent(int i, String str) {
        this.message = str;
        this.code = i;
    }

    public final int code;
}
