package hyperion;

/** Where a cached entry came from; adds no members of its own. */
public interface EntrySource {
}
