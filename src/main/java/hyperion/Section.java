package hyperion;

/** A section of a list; adds no members of its own. */
public interface Section {
}
