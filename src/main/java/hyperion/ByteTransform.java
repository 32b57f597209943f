/*
 * Declares one operation that maps a byte array, offset and length to a byte array.
 */
package hyperion;

public interface ByteTransform {
    byte[] copyBytes(byte[] data, int offset, int length);
}
