package hyperion;

import kotlin.collections.MapsKt;

/** The hash map capacity that holds a number of entries without rehashing (Kotlin's mapCapacity). */
public final class MapSizing {
    private MapSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
