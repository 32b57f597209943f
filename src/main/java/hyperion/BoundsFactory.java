package hyperion;

/** Makes a BoundsSource from a packed offset and a packed size (Compose's Rect(Offset, Size)). */
public final class BoundsFactory {
    private BoundsFactory() {
    }

    public static BoundsSource fromOffset(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new BoundsSource(left, top, left + width, top + height);
    }
}
