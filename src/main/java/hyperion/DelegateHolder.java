package hyperion;

/** A holder of a delegate; adds no members of its own. */
public interface DelegateHolder {
}
