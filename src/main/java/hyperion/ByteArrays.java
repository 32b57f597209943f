package hyperion;

import kotlin.collections.ArraysKt;

/** Byte-array helpers: the shared empty array, and Kotlin's copyInto with the destination offset 0. */
public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }

    /** Copies source[startIndex, endIndex) to the start of destination. */
    public static byte[] copyTo(byte[] source, byte[] destination, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, 0, startIndex, endIndex);
    }
}
