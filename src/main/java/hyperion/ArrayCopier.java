package hyperion;

/** Copies the elements of one array into another (System.arraycopy); mask 14 copies from the start of the source, to the start of the destination, to the source's end. */
public final class ArrayCopier {
    private ArrayCopier() {
    }

    public static void copy(int destinationOffset, int startIndex, int mask, Object[] source, Object[] destination) {
        int end = (mask & 8) != 0 ? source.length : startIndex;
        int start = (mask & 4) != 0 ? 0 : startIndex;
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        System.arraycopy(source, start, destination, offset, end - start);
    }
}
