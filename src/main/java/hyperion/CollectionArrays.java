package hyperion;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/**
 * Reads composition locals from a composition-locals map, and copies collections into arrays
 * through Kotlin's CollectionToArray.
 */
public final class CollectionArrays {
    private CollectionArrays() {
    }

    // Fails with IndexOutOfBoundsException unless 0 <= index < size (a snapshot list's range check).
    public static void checkIndex(int index, int size) {
        java.util.Objects.checkIndex(index, size);
    }

    // The local's value in the map: its holder there, else the local's default holder; null when
    // neither is known.
    public static Object lookup(PersistentHashMap map, Object local) {
        Object holder = map.get(local);
        if (holder == null && local instanceof ValueResolver) {
            holder = ((ValueResolver) local).getValue();
        }
        return holder == null ? null : ((ValueComputer) holder).compute(map);
    }

    public static Object[] toArray(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    // The bounds of a text handle of the radius in a cached draw: a square of twice the radius at
    // the origin.
    public static Placement createPlacement(DrawCacheScope scope, float radius) {
        return new Placement(0.0F, 0.0F, radius * 2.0F, radius * 2.0F);
    }
}
