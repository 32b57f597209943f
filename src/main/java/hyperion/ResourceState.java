package hyperion;

/** The state of a resource; adds no members of its own. */
public interface ResourceState {
}
