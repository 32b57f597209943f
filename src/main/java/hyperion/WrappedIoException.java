/*
 * An IOException subtype that carries a message and an underlying cause.
 */
package hyperion;

import java.io.IOException;

public final class WrappedIoException extends IOException {
    public WrappedIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
