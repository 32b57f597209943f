package hyperion;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * A byte array that can be wiped after use (password bytes). from / fromChars copy, wrap does not;
 * toMutable gives the same array to wipe.
 */
public final class SecureBytes {
    public final byte[] data;

    private SecureBytes(byte[] data) {
        this.data = data;
    }

    public static SecureBytes wrap(byte[] data) {
        return new SecureBytes(data == null ? new byte[0] : data);
    }

    public static SecureBytes from(byte[] data) {
        return new SecureBytes(data == null ? new byte[0] : data.clone());
    }

    public static SecureBytes fromChars(char[] chars, Charset charset) {
        ByteBuffer buffer = charset.encode(CharBuffer.wrap(chars));
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        if (buffer.hasArray()) {
            Arrays.fill(buffer.array(), (byte) 0);
        }
        return new SecureBytes(bytes);
    }

    public final SecureBytes toMutable() {
        return this;
    }

    /** Overwrites the bytes with zeros. */
    public final void wipe() {
        Arrays.fill(data, (byte) 0);
    }
}
