package hyperion;

/** Kotlin's mapCapacity: the initial capacity of a hash map or set that will hold a given number of entries. */
public final class HashCapacity {
    private HashCapacity() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
