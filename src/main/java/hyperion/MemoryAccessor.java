package hyperion;

import sun.misc.Unsafe;

/**
 * Protobuf's UnsafeUtil.MemoryAccessor: raw reads and writes of fields and array elements of an
 * object at an offset, through Unsafe; a subclass supplies what its platform needs done by hand.
 */
public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean supportsUnalignedAccess();

    public abstract float getFloat(long address, Object buffer);

    public abstract void putFloat(Object buffer, long offset, float value);

    public abstract void putByte(Object buffer, long offset, byte value);

    public abstract double getDouble(long address, Object buffer);

    public abstract void putDouble(Object buffer, long offset, double value);

    public abstract void putBoolean(Object buffer, long offset, boolean value);

    public abstract boolean getBoolean(long address, Object buffer);

    public final int getInt(long address, Object buffer) {
        return unsafe.getInt(buffer, address);
    }

    public final void putInt(int value, long offset, Object buffer) {
        unsafe.putInt(buffer, offset, value);
    }

    public final long getLong(long address, Object buffer) {
        return unsafe.getLong(buffer, address);
    }

    public final void putLong(Object buffer, long offset, long value) {
        unsafe.putLong(buffer, offset, value);
    }
}
