package hyperion;

/** An unchecked failure with a message and a numeric code telling its kind. */
public final class CodedException extends RuntimeException {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
