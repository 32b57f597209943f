package hyperion;

import java.nio.charset.Charset;

import at.favre.lib.bytes.Bytes;
import at.favre.lib.bytes.MutableBytes;

/**
 * A byte array that can be wiped after use (password bytes), on at.favre.lib's Bytes: from /
 * fromChars copy, wrap does not (null wraps as empty); toMutable gives the same array to wipe.
 */
public final class SecureBytes {
    public final byte[] data;
    private final Bytes bytes;

    private SecureBytes(Bytes bytes) {
        this.bytes = bytes;
        this.data = bytes.array();
    }

    public static SecureBytes wrap(byte[] data) {
        return new SecureBytes(Bytes.wrap(data == null ? new byte[0] : data));
    }

    public static SecureBytes from(byte[] data) {
        return new SecureBytes(Bytes.from(data == null ? new byte[0] : data));
    }

    public static SecureBytes fromChars(char[] chars, Charset charset) {
        return new SecureBytes(Bytes.from(chars, charset));
    }

    public final MutableBytes toMutable() {
        return bytes.mutable();
    }
}
