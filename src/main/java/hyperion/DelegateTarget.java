package hyperion;

/** The target a delegate holder keeps; adds no members of its own. */
public interface DelegateTarget {
}
