package hyperion;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Protobuf's UnsafeUtil byte access for platforms without single-byte Unsafe access: a byte is
 * read and written inside the aligned int that holds it. ALIGNED is true when the native byte
 * order is big-endian (the "Aligned" methods are the big-endian ones, "Unaligned" little-endian).
 */
public final class UnsafeAccess {
    public static final boolean ALIGNED = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    public static final Unsafe UNSAFE = loadUnsafe();

    private UnsafeAccess() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void putByteAligned(Object buffer, long offset, byte value) {
        putByteAt(buffer, offset, value, (int) ((~offset) & 3) << 3);
    }

    public static void putByteUnaligned(Object buffer, long offset, byte value) {
        putByteAt(buffer, offset, value, (int) (offset & 3) << 3);
    }

    public static boolean getBooleanAligned(long offset, Object buffer) {
        return getByteAt(buffer, offset, (int) ((~offset) & 3) << 3) != 0;
    }

    public static boolean getBooleanUnaligned(long offset, Object buffer) {
        return getByteAt(buffer, offset, (int) (offset & 3) << 3) != 0;
    }

    // The int word at offset & ~3 holds the byte at the given bit shift.
    private static void putByteAt(Object buffer, long offset, byte value, int shift) {
        int word = UNSAFE.getInt(buffer, offset & ~3L);
        int mask = 0xFF << shift;
        UNSAFE.putInt(buffer, offset & ~3L, (word & ~mask) | ((value & 0xFF) << shift));
    }

    private static byte getByteAt(Object buffer, long offset, int shift) {
        return (byte) ((UNSAFE.getInt(buffer, offset & ~3L) >>> shift) & 0xFF);
    }
}
