package hyperion;

/** A key given by its bytes; text is the string the bytes were made from, when known. */
public final class ByteKey {
    public final byte[] bytes;
    public String text;

    public ByteKey(byte[] bytes) {
        this.bytes = bytes;
    }
}
