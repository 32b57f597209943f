package hyperion;

/** A check on a byte array (used through ByteString.requireThat). */
public interface ByteValidator {
    boolean validate(byte[] bytes);
}
