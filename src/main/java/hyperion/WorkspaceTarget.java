package hyperion;

/** A workspace target an ItemMatcher acts on; adds no members of its own. */
public interface WorkspaceTarget {
}
