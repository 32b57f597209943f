package hyperion;

/** Thrown when a value can't be encoded. */
public final class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }
}
