package hyperion;

/** Content whose items are found by key: indexOf gives a key's index, or -1. */
public interface IndexedSource {
    int indexOf(Object key);
}
