package hyperion;

/** One target of a delayed call; adds no members of its own. */
public interface CallTarget {
}
