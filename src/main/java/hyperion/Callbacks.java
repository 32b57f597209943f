package hyperion;

/** A callbacks type; adds no members of its own. */
public interface Callbacks {
}
