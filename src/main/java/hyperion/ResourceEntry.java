package hyperion;

/** An entry of a resource; adds no members of its own. */
public interface ResourceEntry {
}
