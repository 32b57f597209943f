package hyperion;

import java.util.Arrays;

/**
 * An immutable run of bytes over an array (the bcrypt hash code's byte helper): checked against
 * validators, compared by content and shown as lowercase hex.
 */
public final class ByteString {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString of(byte[] bytes) {
        return new ByteString(bytes);
    }

    public boolean requireThat(ByteValidator validator) {
        return validator.validate(this.bytes);
    }

    public boolean contentEquals(byte[] other) {
        return Arrays.equals(this.bytes, other);
    }

    public String toHex() {
        char[] out = new char[this.bytes.length * 2];
        for (int i = 0; i < this.bytes.length; i++) {
            out[i * 2] = HEX[(this.bytes[i] >> 4) & 15];
            out[i * 2 + 1] = HEX[this.bytes[i] & 15];
        }
        return new String(out);
    }
}
