/*
 * Memory accessor over sun.misc.Unsafe that builds floats, doubles and booleans on top of integer
 * and byte accessors. Floats and doubles are moved as their int and long bits, so a stored value
 * reads back with the same bits, except that every NaN becomes the canonical NaN. Byte and boolean
 * writes and boolean reads take the aligned or unaligned UnsafeAccess path chosen by
 * UnsafeAccess.ALIGNED.
 */
package hyperion;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

   public UnsafeMemoryAccessor(Unsafe unsafe) {
      super(unsafe);
   }

   @Override
   public final boolean supportsUnalignedAccess() {
      // Reports no unaligned support no matter what UnsafeAccess.ALIGNED holds.
      return false;
   }

   @Override
   public final float getFloat(final long address, final Object buffer) {
      return Float.intBitsToFloat(getInt(address, buffer));
   }

   @Override
   public final void putFloat(final Object buffer, final long offset, final float value) {
      // putInt takes value, offset and buffer, the reverse of this method's parameter order.
      putInt(Float.floatToIntBits(value), offset, buffer);
   }

   @Override
   public final void putByte(Object byteBuffer, long address, byte value) {
      if (UnsafeAccess.ALIGNED) {
         UnsafeAccess.putByteAligned(byteBuffer, address, value);
      } else {
         UnsafeAccess.putByteUnaligned(byteBuffer, address, value);
      }
   }

   @Override
   public final double getDouble(final long address, final Object buffer) {
      return Double.longBitsToDouble(getLong(address, buffer));
   }

   @Override
   public final void putDouble(Object targetBuffer, long targetIndex, double value) {
      putLong(targetBuffer, targetIndex, Double.doubleToLongBits(value));
   }

   @Override
   public final void putBoolean(Object targetBuffer, long targetIndex, boolean value) {
      // true is stored as byte 1 and false as byte 0.
      if (UnsafeAccess.ALIGNED) {
         UnsafeAccess.putByteAligned(targetBuffer, targetIndex, (byte) (value ? 1 : 0));
      } else {
         UnsafeAccess.putByteUnaligned(targetBuffer, targetIndex, (byte) (value ? 1 : 0));
      }
   }

   @Override
   public final boolean getBoolean(final long address, final Object buffer) {
      if (UnsafeAccess.ALIGNED) {
         return UnsafeAccess.getBooleanAligned(address, buffer);
      } else {
         return UnsafeAccess.getBooleanUnaligned(address, buffer);
      }
   }
}
