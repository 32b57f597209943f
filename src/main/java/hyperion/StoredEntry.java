package hyperion;

/** One entry kept in a ListStore list; it is found and removed by identity. */
public final class StoredEntry {
}
