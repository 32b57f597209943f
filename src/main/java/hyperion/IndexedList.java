package hyperion;

/** A list read by index (Guava's ImmutableList as its iterator reads it): its size and its elements. */
public interface IndexedList {
    int size();

    Object get(int index);
}
