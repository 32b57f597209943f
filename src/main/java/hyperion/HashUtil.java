package hyperion;

import kotlin.collections.MapsKt;

/** Hash table sizing (Kotlin's mapCapacity) and the trie's hash fragments. */
public final class HashUtil {
    private HashUtil() {
    }

    /** A hash map capacity that holds expectedSize entries without rehashing. */
    public static int tableSizeFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The 5 bits of the hash that pick a trie node's slot at the given shift. */
    public static int fragment(int hash, int shift) {
        return (hash >> shift) & 0x1f;
    }
}
