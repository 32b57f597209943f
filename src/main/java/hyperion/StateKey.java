package hyperion;

/** A key that identifies a state; adds no members of its own. */
public interface StateKey {
}
