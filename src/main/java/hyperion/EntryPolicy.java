package hyperion;

/** The policy of a cached entry; adds no members of its own. */
public interface EntryPolicy {
}
