package hyperion;

/**
 * Holds a composition local's value (Compose runtime's ValueHolder): compute reads it for the
 * composition-locals map it is looked up in.
 */
public interface ValueComputer {
    Object compute(PersistentHashMap map);
}
